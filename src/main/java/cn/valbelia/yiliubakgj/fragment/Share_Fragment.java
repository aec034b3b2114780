/*
 * Shows a gallery of share images, builds a share link for the one picked, and opens ShareActivity
 * with that link when the right-hand title is tapped. initView fixes the start of the link from
 * stored app values, builds a crop suffix sized from the screen width, sets up the title bar and
 * asks a GetPicPresenter for the "share" image list. setAdapter installs a list and preselects an
 * entry, and gallery clicks change the selection. Each time a link is built, the token is read
 * fresh from shared preferences and appended. A login-success string posted on the EventBus
 * repeats the fetch.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.http.Requst;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.ShareActivity;
import cn.valbelia.yiliubakgj.adapter.SimpleWgalleryAdapter;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.presenter.GetPicPresenter;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.widgets.shareCustomView.EcoGalleryAdapterView;
import cn.valbelia.yiliubakgj.widgets.shareCustomView.WGallery;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Share_Fragment extends BaseFragment {
    @BindView(R.id.wgallery)
    WGallery gallery;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_title)
    TextView tv_titlel;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.iv_selectToshare)
    ImageView iv_selectToshare;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.rly_title)
    RelativeLayout rly_title;

    private Requst requst;
    private GetPicPresenter getPicPresenter;
    List<AppImageModel.DataBean> titles;
    private String tokenId;
    private String basUrlp;
    private String appSign;
    String i;
    private int appId;
    private String appType;
    private int plaId;
    private String url;//最终的url

    /**
     * Preview size in pixels, filled in by initView; kept as doubles and truncated only when
     * placed in the crop suffix.
     */
    private double screenWidth = 0;
    private double screenHeight = 0;
    private String cutParams = "";
    /**
     * The link parameters are appended to this base once, in initView; only the token and share
     * number vary afterwards.
     */
    private String baseUrl="http://203.0.113.10//page/share/shareRegistration.html?";
    @Override
    public void initView() {
        screenWidth = Utils.getScreenWidth(getActivity());
        // Example: a 1080-pixel-wide screen gives 993.6 here and 1689.12 for the height, so after
        // the int casts cutParams reads w_993,h_1689.
        screenWidth = screenWidth * 0.92;
        screenHeight = screenWidth * 1.7;

        appType = "0";

        // Registered here and unregistered in onDestroy, so bus events reach this fragment for its
        // whole life.
        EventBus.getDefault().register(this);
        appId = BaseApplications.mSpUtils.getInt("appid");
        appSign = Utils.getDeviceId();

        plaId = SpAppDetailsModel.getInsatance(getActivity()).getPlaid();
        // The prefix ends at tokenId= because the stored token can change, for example after
        // login; each link appends the current token right after it.
        basUrlp =baseUrl
        + "appType=" + appType + "&appId=" + appId
        + "&appSign=" + appSign+"sdsdsjkkluiui&plaId=" + plaId + "&tokenId=";
        // Appended to each image URL as a query string asking for a JPEG crop of the computed
        // preview size.
        cutParams = "?x-oss-process=image/crop,w_" + (int) screenWidth + ",h_" + (int) screenHeight + ",jpg";
        tv_right_title.setText("下一步");
        tv_right_title.setTextSize(17);
        tv_titlel.setText("分享");
        tv_titlel.setTextSize(18);

        btn_back.setVisibility(View.GONE);
        iv_selectToshare.setVisibility(View.VISIBLE);



        //选中图片时更新分享链接和预览图
        gallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                // Positions count from zero but the share parameter counts from one, so the first
                // image gives share=1, matching the numbering that setAdapter uses.
                url = basUrlp + tokenId + "&share=" + (position + 1);
                Glide.with(getContext())
                        .load(titles.get(position).getPageimg() + cutParams)
                        .placeholder(R.mipmap.placeholder)
                        .error(R.mipmap.placeholder)
                        .into(iv_selectToshare);
            }
        });

        requst = new Requst();
        String appId = requst.appId;
        getPicPresenter = new GetPicPresenter(this);
        getPicPresenter.getPicFun("share", appId);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getResourceId() {
        return R.layout.share_fragment;
    }


    @OnClick({R.id.tv_right_title, R.id.rl_container})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title:
                Intent i = new Intent(getActivity(), ShareActivity.class);
                // url holds whatever the last preselection or gallery click built.
                i.putExtra("url", url);
                LogTools.LogInfo(LogTools.sTAG, "分享：url" + basUrlp);
                startActivity(i);
                break;
            default:
                break;

        }
    }



    @Override
    public void setAdapter(List<AppImageModel.DataBean> titles) {
        this.titles = titles;
        gallery.setAdapter(new SimpleWgalleryAdapter(titles));
        // One or two images preselect the first entry and build the link with share=1. Three or
        // more preselect the second entry with share=2. An empty list matches neither branch, so
        // url and the preview stay as they were.
        if (titles.size() > 0 && titles.size() <= 2) {
            tokenId = BaseApplications.mSpUtils.getString("tokenId");
            url = basUrlp + tokenId + "&share=1";
            gallery.setSelection(0);
            Glide.with(getActivity())
                    .load(titles.get(0).getPageimg() + cutParams)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(iv_selectToshare);

        }
        if (titles.size() > 2) {
            gallery.setSelection(1);
            tokenId = BaseApplications.mSpUtils.getString("tokenId");
            url = basUrlp + tokenId + "&share=2";
            Glide.with(getActivity())
                    .load(titles.get(1).getPageimg() + cutParams)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(iv_selectToshare);

        }
    }


    /**
     * Only the login-success message is handled; any other string posted on the bus is ignored. On
     * that message a new presenter is made, the image list is fetched again and the stored token
     * is reread.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "登录成功":
                String appId = requst.appId;
                getPicPresenter = new GetPicPresenter(this);
                getPicPresenter.getPicFun("share", appId);
                tokenId = BaseApplications.mSpUtils.getString("tokenId");

                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
