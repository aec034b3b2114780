/*
 * Shows a paged list of posts, each with a grid of images, inside a pull-to-refresh list. onCreate
 * sets up the ImageLoader and then calls initView. initView styles the title bar and refresh
 * header from intent extras and requests page 1 through ZxFriendCirclePresenter. Pull-down resets
 * pageNum to 1 and pull-up increments it, and each issues a new request. SuccessFri takes a
 * returned FriendCircleModel, appends one NineGridTestModel per row to mList and hands that list
 * to the adapter, so pageNum and mList are the state shared between the refresh listeners and
 * SuccessFri.
 */
package cn.valbelia.yiliubakgj.friendcircl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.friendcircl.adapter.NineGridTestAdapter;
import cn.valbelia.yiliubakgj.friendcircl.adapter.NineGridTestModel;
import cn.valbelia.yiliubakgj.model.DowloadnumModel;
import cn.valbelia.yiliubakgj.model.FriendCircleModel;
import cn.valbelia.yiliubakgj.presenter.ZxDowloadnumPresenter;
import cn.valbelia.yiliubakgj.presenter.ZxFriendCirclePresenter;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 营销圈
 */
public class FriendCircleActivity extends Activity {

    ZxDowloadnumPresenter zDowloadnumPresenter;
    ZxFriendCirclePresenter zFriendCirclePresenter;
    private RefreshLayout refreshLayout;
    private ListView mListView;
    private NineGridTestAdapter mAdapter;
    private List<NineGridTestModel> mList = new ArrayList<>();
    /**
     * Page counter starting at 1; SuccessFri reads it to decide whether to build a new adapter.
     */
    private int pageNum = 1;
    /**
     * Passed to the presenter as text, so each request asks for 10 rows.
     */
    private String pageSize = "10";
    private View top;
    /**
     * Resource ID taken from the intent, used as the title bar background and, with refresh type
     * "2", as the header's primary color.
     */
    private int ALLCOlOR;
    private TextView tv_title_name;
    private String title = "营销圈";
    private String refresh_type = "1";
    private int iv_back;
    private int title_color;
    private ImageView back;
    private String file_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_example);
        // 创建默认的ImageLoader配置参数
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCacheFileCount(500)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5 加密
                .build();
        // init configures the process-wide ImageLoader instance, with a disk cache capped at 500
        // files.
        ImageLoader.getInstance().init(configuration);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        file_path = intent.getStringExtra("file_path");
        title = intent.getStringExtra("title");
        // Each int extra falls back to the field's current value, which is 0 when the extra is
        // absent.
        ALLCOlOR = intent.getIntExtra("ALLCOlOR", ALLCOlOR);
        refresh_type = intent.getStringExtra("refresh_type");
        title_color = intent.getIntExtra("title_color", title_color);
        iv_back = intent.getIntExtra("iv_back", iv_back);
        back = findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_name = findViewById(R.id.tv_title);
        tv_title_name.setText(title);
        top = findViewById(R.id.top);
        top.setBackgroundResource(ALLCOlOR);
        back.setBackgroundResource(iv_back);
        tv_title_name.setTextColor(ContextCompat.getColor(this, title_color));
        mListView = findViewById(R.id.lv_listdate);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);//以他传来的refresh_type的不同而定刷新头
        // The values "1" to "4" each pick a header, and only "2" also sets its color. Any other
        // value, including a missing extra, leaves whatever header the layout already has.
        if (!TextUtils.isEmpty(refresh_type) && refresh_type.equals("1")) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        } else if (!TextUtils.isEmpty(refresh_type) && refresh_type.equals("2")) {
            refreshLayout.setRefreshHeader(new CircleHeader(this));
            refreshLayout.setPrimaryColorsId(ALLCOlOR);
        } else if (!TextUtils.isEmpty(refresh_type) && refresh_type.equals("3")) {
            refreshLayout.setRefreshHeader(new BezierRadarHeader(this));
        } else if (!TextUtils.isEmpty(refresh_type) && refresh_type.equals("4")) {
            refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        }
        // Page 1 is requested before the listeners are attached, so the first load needs no user
        // gesture.
        initData(pageNum);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts over: the next SuccessFri sees pageNum 1 and builds a fresh
                // adapter from the cleared list.
                pageNum = 1;
                initData(pageNum);
                mList.clear();
                // The refresh indicator closes right away rather than waiting for the page to
                // arrive.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 have loaded, a pull-up requests page 3, and its
                // rows are appended behind the twenty already in mList.
                pageNum++;
                initData(pageNum);
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * Each call builds new presenter objects bound to this activity and sends the page number as a
     * string.
     */
    private void initData(int page) {
        zFriendCirclePresenter = new ZxFriendCirclePresenter(this);
        zFriendCirclePresenter.friendcircle(String.valueOf(page), pageSize);
        zDowloadnumPresenter = new ZxDowloadnumPresenter(this);
    }

    public void SuccessFri(FriendCircleModel s) {
        // A null or empty row list only shows a toast; mList and the adapter are left as they
        // were.
        if (s.getData().getRows() == null || s.getData().getRows().size() == 0) {
            Toast.makeText(this, "暂无数据！", Toast.LENGTH_LONG).show();
        } else {
            for (int i = 0; i < s.getData().getRows().size(); i++) {
                NineGridTestModel model = new NineGridTestModel();
                // Rows with a non-empty imgurl take their image list from getImgArr. The video
                // cover below is appended to that same list, so it appears as one more grid cell.
                if (s.getData().getRows().get(i).getImgurl() != null && !s.getData().getRows().get(i).getImgurl().equals("")) {
                    model.urlList = s.getData().getRows().get(i).getImgArr();
                }
                if (s.getData().getRows().get(i).getVideourl() != null && !s.getData().getRows().get(i).getVideourl().equals("")) {
                    // 视频截帧作为封面图
                    String url = s.getData().getRows().get(i).getVideourl()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_720,h_1080,m_fast";
                    model.urlList.add(url);
                }
                model.setUuid(s.getData().getRows().get(i).getUuid());
                model.setUrlContent(s.getData().getRows().get(i).getContent());
                model.setDownloads(s.getData().getRows().get(i).getDownloads());

//              替换成正确的时间
                String sDate = s.getData().getRows().get(i).getCreatetime();
                // The fixed offsets expect createtime laid out as yyyy-MM-dd HH:mm, so characters
                // 5-6 give the month, 8-9 the day, and 11-15 the hour and minute as HH:mm.
                String s1 = sDate.substring(5,7);//月
                String s2 = sDate.substring(8,10);//日
                String s3 = sDate.substring(11,16);//时分
                model.setMonth(s1);
                model.setDay(s2);
                model.setTimes(s3);
                // Every model is given the file_path extra read in initView.
                model.file_path=file_path;
                mList.add(model);
            }
            // Page 1, or the first page with rows, gets a new adapter. Later pages hand the whole
            // accumulated list back to the existing adapter.
            if (pageNum == 1 || mAdapter == null) {
                mAdapter = new NineGridTestAdapter(this);
                mAdapter.setList(mList);
                mListView.setAdapter(mAdapter);
            } else {
                if (s.getData().getRows().size() == 0) {
                    Toast.makeText(this, "没有数据了~", Toast.LENGTH_LONG).show();
                } else {
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void SuccessDow(DowloadnumModel model) {

    }


    /**
     * The annotation sets no threadMode, so events are delivered on the thread that posts them,
     * whatever the method name suggests.
     */
    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "download":

                break;
        }
    }
}
