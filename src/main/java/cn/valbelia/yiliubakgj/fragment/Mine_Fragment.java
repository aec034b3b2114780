/*
 * Drives the "Mine" profile tab: it shows the merchant's phone, level, avatar and real-name status
 * from values cached in BaseApplications.mSpUtils, and routes each tapped entry to an activity,
 * web page, dialog or toast. Most entries are gated by the real-name flag held in shiming, which
 * initView sets and onEventMainThread refreshes when the personal-info event arrives. Changing the
 * avatar runs through a chain: picker result, Base64 upload by onePresenter, SuccessAuthent
 * handing the returned URL to touXiangPresenter, then mTouXiangPresenter posting an event on
 * success. The EventBus registration made in initView is released in onDestroy.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.authentication.LtAuthenticationOnePresenter;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.AcctInfoActivity;
import cn.valbelia.yiliubakgj.activity.AcctManageActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.DepositCardManagerActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import cn.valbelia.yiliubakgj.activity.WebViewActivity;
import cn.valbelia.yiliubakgj.appupdate.DownLoadService;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.model.AllImageModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.model.TouXiangModel;
import cn.valbelia.yiliubakgj.presenter.PersonalMsg;
import cn.valbelia.yiliubakgj.presenter.TouXiangPresenter;
import cn.valbelia.yiliubakgj.utils.BitmapBase64Utils;
import cn.valbelia.yiliubakgj.utils.ConditionJudgmentUtil;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.OpenActManager;
import cn.valbelia.yiliubakgj.view.CircleImageView;
import cn.valbelia.yiliubakgj.view.CustomDialog;
import cn.valbelia.yiliubakgj.view.Loading_view_text;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Mine_Fragment extends BaseFragment implements View.OnClickListener,AuthenticationOneInterface {

    @BindView(R.id.mine_iv_touxiang)
    CircleImageView mineIvTouxiang;
    @BindView(R.id.mine_tv_shengji)
    ImageView mineTvShengji;
    @BindView(R.id.mine_tv_shiming)
    ImageView mineTvShiming;
    @BindView(R.id.mine_tv_ziliao)
    TextView mineTvZiliao;
    @BindView(R.id.mine_tv_tel)
    TextView mineTvTel;
    @BindView(R.id.mine_tv_dailishang)
    TextView mineTvDailishang;
    @BindView(R.id.mine_tv_dengji)
    TextView mineTvDengji;
    @BindView(R.id.mine_tv_jiesuanka)
    TextView mineTvJiesuanka;
    @BindView(R.id.iv_rszh_no)
    ImageView IV_RSZH;
    @BindView(R.id.mine_tv_zhangdan)
    TextView mineTvZhangdan;
    @BindView(R.id.mine_tv_kefu)
    TextView mineTvKefu;
    @BindView(R.id.mine_tv_shezhi)
    TextView mineTvShezhi;
    @BindView(R.id.mine_lin_guanli)
    LinearLayout mineLinGuanli;
    @BindView(R.id.mine_lin_huankuanjin)
    LinearLayout mineLinHuankuanjin;
    @BindView(R.id.mine_lin_banben)
    LinearLayout mineLinBanben;
    @BindView(R.id.mine_lin_xieyi)
    LinearLayout mineLinXieyi;
    private View view;
    private PersonalMsg mPersonalMsg;
    /**
     * shiming holds the real-name flag as text ("1", "2" or anything else), so every check
     * compares strings rather than the stored int.
     */
    private String tel,touxiang,shiming,dengji;
    private TextView tv_xiangce, tv_paizhao;
    /**
     * Request codes for the image picker; onActivityResult matches the returned requestCode
     * against PIC_FROM＿SHOW (0) and PIC_FROM_CAMERA (1), while PIC_FROM＿LOCALPHOTO is not passed
     * by any call here.
     */
    private final int PIC_FROM＿SHOW = 0;
    private final int PIC_FROM_CAMERA= 1;
    private final int PIC_FROM＿LOCALPHOTO = 2;
    private Dialog touxiangdialog,kefudialog;
    private TextView tv_quxiao;
    private TouXiangPresenter touXiangPresenter;
    private String imgFileName;
    private String imgBase64;
    private TextView tv_tel;
    private ImageView iv_guanbi;
    private TextView tv_zaixian;
    private ConditionJudgmentUtil CjUtil;
    private String version_up;
    /**
     * Chooses which insurance page the iv_rszh_no entry opens; no code here assigns it, so it
     * keeps the int default of 0 unless set elsewhere.
     */
    private int insStatus;
    LtAuthenticationOnePresenter onePresenter;

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy; registering twice for the
        // same subscriber makes EventBus throw, so initView must run once per fragment instance.
        EventBus.getDefault().register(this);
        CjUtil=new ConditionJudgmentUtil(getActivity());
        onePresenter=new LtAuthenticationOnePresenter(this);
        touXiangPresenter=new TouXiangPresenter(this);
        dengji =BaseApplications.mSpUtils.getString("typeName");
        tel=BaseApplications.mSpUtils.getString("merMobile");
        mineTvTel.setText(tel);
        mineTvDengji.setText(dengji);
        touxiang = BaseApplications.mSpUtils.getString("merImg");
        Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(mineIvTouxiang);
        // getInt returns the stored int and String.valueOf turns it into text; for example merReal
        // 1 becomes "1", which selects the verified icon and the bank-card label below.
        shiming = String.valueOf(BaseApplications.mSpUtils.getInt("merReal"));
        LogTools.LogDebug(LogTools.sTAG,shiming);
        // This three-way branch is repeated in onEventMainThread, so any change to the labels or
        // icons must be made in both places to keep them in step.
        if("1".equals(shiming)){
            mineTvShiming.setImageResource(R.drawable.mine_yishiming);
            mineTvJiesuanka.setText("银行卡管理");
        }else if("2".equals(shiming)){
            mineTvShiming.setImageResource(R.drawable.shimingzhong);
            mineTvJiesuanka.setText("实名认证");
        }else{
            mineTvShiming.setImageResource(R.drawable.mine_shiming);
            mineTvJiesuanka.setText("实名认证");
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.mine_fragment;
    }

    /**
     * One handler for all bound views; each branch either opens a screen, shows a dialog or shows
     * a toast, and the ones that depend on verification read shiming as last set by initView or
     * the event handler.
     */
    @Override
    @OnClick({R.id.mine_tv_shengji, R.id.mine_iv_touxiang,R.id.mine_tv_shiming,R.id.mine_tv_ziliao,R.id.mine_tv_dailishang,
            R.id.mine_tv_jiesuanka,R.id.mine_tv_zhangdan,R.id.mine_tv_kefu,R.id.mine_tv_shezhi,
            R.id.mine_lin_guanli,R.id.mine_lin_huankuanjin,R.id.mine_lin_banben,R.id.mine_lin_xieyi, R.id.iv_rszh_no})
    public void doOnClickListener(View view) {
        switch(view.getId()){
            case R.id.mine_tv_shengji :
                // Upgrading needs status "1"; "2" means the review is pending and any other value
                // asks the user to verify first.
                if("1".equals(shiming)){
                    OpenActManager.get().goActivity(getActivity(), UpgradeActivity.class);
                }else if("2".equals(shiming)){
                    Toast.makeText(getActivity(),"实名审核中",Toast.LENGTH_SHORT).show();
                }else{
                    showToast("请先实名");
                }
                break;
            case R.id.mine_iv_touxiang:
                // The dialog's three items use this fragment as their listener, so their taps
                // arrive in onClick below, which relies on touxiangdialog having been assigned
                // here.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_touxiang,null);
                tv_xiangce = view1.findViewById(R.id.touxiang_tv_xiangce);
                tv_paizhao = view1.findViewById(R.id.touxiang_tv_paizhao);
                tv_quxiao = view1.findViewById(R.id.touxiang_tv_quxiao);
                tv_xiangce.setOnClickListener(this);
                tv_paizhao.setOnClickListener(this);
                tv_quxiao.setOnClickListener(this);
                touxiangdialog = new Dialog(getActivity(), R.style.PZDialog);
                touxiangdialog.setContentView(view1);
                touxiangdialog.show();
                break;
            case R.id.mine_tv_shiming:
                // When already verified, tapping only re-applies the verified icon; unverified
                // users go to the first authentication screen.
                if("1".equals(shiming)){
                    mineTvShiming.setImageResource(R.drawable.mine_yishiming);
                }else if("2".equals(shiming)){
                    Toast.makeText(getActivity(),"实名审核中",Toast.LENGTH_SHORT).show();
                }else{
                    OpenActManager.get().goActivity(getActivity(), AuthenticationOneActivity.class);
                }
                break;
            case R.id.mine_tv_ziliao:
                OpenActManager.get().goActivity(getActivity(), AcctInfoActivity.class);
                break;
            case R.id.mine_tv_dailishang: {
                // merAgent 0 means the user is not an agent; any other value opens the agent page.
                int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                LogTools.LogDebug(LogTools.sTAG,"merAgent=="+merAgent);
                if(merAgent==0){
                    showToast("对不起,您不是代理商");
                }else{
                    String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                    String appType = "0";
                    int appId = BaseApplications.mSpUtils.getInt("appid");
                    String appSign = Utils.getDeviceId();
                    int plaId = SpAppDetailsModel.getInsatance(mContext).getPlaid();
                    String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    Intent intentss = new Intent(getActivity(), MyX5WebView.class);
                    // Query parameters are joined by plain concatenation with no encoding, and the
                    // literal suffix is appended straight after the device id inside the appSign
                    // value; plaId here comes from SpAppDetailsModel.
                    String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId;
                    intentss.putExtra("url", url);
                    startActivity(intentss);
                }
                break;
            }
            case R.id.mine_tv_jiesuanka:
                if("1".equals(shiming)){
                    OpenActManager.get().goActivity(getActivity(), DepositCardManagerActivity.class);
                }else if("2".equals(shiming)){
                    Toast.makeText(getActivity(),"实名审核中",Toast.LENGTH_SHORT).show();
                }else{
                    OpenActManager.get().goActivity(getActivity(), AuthenticationOneActivity.class);
                }
                break;
            case R.id.mine_tv_zhangdan: {
                // The manual URL comes from SpAppDetailsModel; an empty or null value shows a
                // retry toast instead of opening a blank page.
                String appmanual = SpAppDetailsModel.getInsatance(mContext).getAppmanual();
                if(TextUtils.isEmpty(appmanual)){
                    showToast("暂未获取链接，请稍后重试！");
                }else{
                    Intent intent = new Intent(getActivity(), MyX5WebView.class);
                    intent.putExtra("url",appmanual);
                    startActivity(intent);
                }
                break;
            }
            case R.id.mine_tv_kefu:
                // Both values are read when the dialog opens; the dial action in onClick reads the
                // telephone again rather than reusing this one.
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                String appcustime = SpAppDetailsModel.getInsatance(mContext).getAppcustime();
                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.kefu_dialog,null);
                iv_guanbi = view2.findViewById(R.id.kefu_iv_guanbi);
                TextView tv_appcustime = view2.findViewById(R.id.tv_appcustime);
                tv_appcustime.setText("服务时间:"+appcustime);
                tv_tel = view2.findViewById(R.id.kefu_tv_tel);
                tv_tel.setText("热线电话:"+apptelephone);
                tv_zaixian = view2.findViewById(R.id.kefu_tv_zaixian);
                iv_guanbi.setOnClickListener(this);
                tv_tel.setOnClickListener(this);
                tv_zaixian.setOnClickListener(this);
                // Its close, hotline and online-chat views all call back into onClick, each of
                // which dismisses kefudialog first.
                kefudialog = new Dialog(getActivity(), R.style.PZDialog);
                kefudialog.setContentView(view2);
                kefudialog.show();
                break;
            case R.id.mine_tv_shezhi:
                OpenActManager.get().goActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.mine_lin_guanli:
                OpenActManager.get().goActivity(getActivity(), AcctManageActivity.class);
                break;
            case R.id.mine_lin_huankuanjin:
                // Unlike the other gated entries, an unverified user gets a confirm dialog rather
                // than a direct jump to authentication.
                if("1".equals(shiming)){
                    OpenActManager.get().goActivity(getActivity(), RepaymentActivity.class);
                }else if("2".equals(shiming)){
                    Toast.makeText(getActivity(),"实名审核中",Toast.LENGTH_SHORT).show();
                }else{
                    showAuthdialog(getActivity());
                }
                break;
            case R.id.mine_lin_banben: {
                final Loading_view_text ll=new Loading_view_text(mActivity,R.style.CustomDialog,"检测中……");
                ll.show();
                // version_up is stored in a field because showUpdateDialog reads it to show the
                // new version number, so it must be set before that dialog is built.
                version_up = SpAppDetailsModel.getInsatance(mContext).getAppandversion();
                final String version = getVersion();
                // The comparison is plain string inequality, not version ordering: a stored
                // "1.2.0" against an installed "1.1.9" differs and offers the update, while equal
                // strings show the up-to-date toast.
                if (!version_up.equals(version)){
                    ll.dismiss();
                    String url = SpAppDetailsModel.getInsatance(mContext).getAppandurl();
                    // An empty download URL means no dialog at all, only a debug log.
                    if (!url.equals("")){
                        showUpdateDialog(url);
                    } else {
                        LogTools.LogDebug(LogTools.sTAG,"app下载地址为空");
                    }
                }else {
                    ll.dismiss();
                    Toast.makeText(mActivity,"当前已是最新版本",Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.mine_lin_xieyi:
                OpenActManager.get().goActivity(getActivity(), WebViewActivity.class);
                break;
            case R.id.iv_rszh_no: {
                String url = "";
                String ur = "";
                // Example: insStatus 1 selects the success page and the same value is appended as
                // the final insStatus parameter; every value other than 0 and 1 selects the
                // failure page.
                if(insStatus == 0){
                    ur =  "https://203.0.113.10//page/insurance/insuranceIng.html?";
                }else if(insStatus == 1){
                    ur =  "https://203.0.113.10//page/insurance/insuranceSucc.html?";
                }else {
                    ur =  "https://203.0.113.10//page/insurance/insuranceFail.html?";
                }
                String appType = "0";
                int appId = BaseApplications.mSpUtils.getInt("appid");
                String appSign = Utils.getDeviceId();
                int plaId = BaseApplications.mSpUtils.getInt("plaid");
                String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                // Built like the agent URL, but plaId here is read from mSpUtils under "plaid"
                // rather than from SpAppDetailsModel.
                url = ur + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui" + "&plaId=" + plaId + "&tokenId=" + tokenId + "&insStatus=" + insStatus ;

                Intent intent = new Intent(getActivity(), MyX5WebView.class);
                intent.putExtra("url",url);
                startActivity(intent);
                break;
            }

        }
    }

    /**
     * Handles taps on views inside the two dialogs created in doOnClickListener; the bound page
     * views go to doOnClickListener instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The avatar dialog stays open while the picker runs; it is dismissed in mUploadAvatar
            // once a picked image is handled.
            case R.id.touxiang_tv_xiangce: {
               Intent intent = new Intent(getActivity(), ImageGridActivity.class);
               startActivityForResult(intent, PIC_FROM＿SHOW);   //从相册选择
                break;
            }
            case R.id.touxiang_tv_paizhao:
                Intent intents = new Intent(getActivity(), ImageGridActivity.class);
                intents.putExtra("TAKE", true); // 是否是直接打开相机
                // The "TAKE" extra asks the picker to open the camera directly; its result comes
                // back with requestCode PIC_FROM_CAMERA.
                startActivityForResult(intents, PIC_FROM_CAMERA);
                break;
            case R.id.touxiang_tv_quxiao:
                touxiangdialog.dismiss();
                break;
            case R.id.kefu_iv_guanbi:
                kefudialog.dismiss();
                break;
            case R.id.kefu_tv_tel:
                kefudialog.dismiss();
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                // ACTION_DIAL only fills the number into the system dialer, so the user still
                // confirms the call and no call permission is needed.
                Uri uri = Uri.parse("tel:"+apptelephone);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                // 开启系统拨号器
                startActivity(intent);
                break;
            case R.id.kefu_tv_zaixian:
                kefudialog.dismiss();
                //在线客服
                String name=BaseApplications.mSpUtils.getString("merName");
                String tel=BaseApplications.mSpUtils.getString("merMobile");
                HashMap<String, String> info = new HashMap<>();
                info.put("name", name);
                // The merchant's mobile number is used as the chat customer id and the merchant
                // name is sent as client info.
                Intent intentcustomer = new MQIntentBuilder(getActivity()).setCustomizedId(tel).setClientInfo(info).build();
                startActivity(intentcustomer);
                break;
        }

    }

    /**
     * 通过 startActivityForResult 启动的 activity 在其执行完毕后返回的处理结果
     * 在这里将处理完毕的 Intent 对象从 extra 中取出
     *
     * @param requestCode 匹配在启动 activity 时所传入的请求码
     * @param resultCode  区分不同的 activity 中返回的结果
     * @param data        此步返回的数据在 extra 中
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1004 is handled; any other result, such as a cancelled picker, is
        // ignored without a toast.
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes lead to the same upload; a 1004 result with null data or an unknown
        // request code shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == PIC_FROM_CAMERA) {

                mUploadAvatar(data);

            } else if (data != null && requestCode == PIC_FROM＿SHOW) {
                mUploadAvatar(data);
            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the first picked image at once, then uploads it; the reply arrives asynchronously in
     * SuccessAuthent or SuccessAuthentError.
     */
    private void mUploadAvatar(Intent data) {
        // 获取图片路径，显示图片
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        // The list is read from the "extra_result_items" extra and only its first item is used, so
        // additional picked images are dropped.
        Glide.with(getActivity()).load(images.get(0).path).into(mineIvTouxiang); //显示图片
        imgFileName = "touxiang.jpg";
        // getimage loads the picture from its path and bitmapToBase64 encodes it, so the upload
        // sends the image content under the fixed name "touxiang.jpg".
        imgBase64 = BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.getimage(images.get(0).path));  //图片转为 Base64
        onePresenter.AllImage(imgFileName,imgBase64);
        touxiangdialog.dismiss();
    }


    /**
     * Passes an uploaded image URL to touXiangPresenter, the same step SuccessAuthent performs
     * with the URL from the authentication model.
     */
    public void MineSuccess(AllImageModel imageModel) {
        String touxiangUrl = imageModel.getUrl();
        touXiangPresenter.mTouXiangPresenter(touxiangUrl);
    }

    //获取当前应用的版本名称 versionName。
    public String getVersion() {
        // Reads versionName of this app's own package from PackageManager; any exception falls
        // back to the can_not_find_version_name string resource.
        try {
            PackageManager manager = mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
            String version = info.versionName;
            // Concatenating with "" turns a null versionName into the text "null" instead of
            // returning null.
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.can_not_find_version_name);
        }
    }

    /**
     * app更新的dialog窗口
     *
     * @param newrul
     */
    protected void showUpdateDialog(final String newrul) {
        // The body text is fixed; only the version number shown comes from version_up.
        String UpdateContent="亲，有版本更新了请更新！";
        final Dialog dialog = new Dialog(mActivity, R.style.UpgradeCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mActivity, R.layout.dialog_new_app_updata, null);
        TextView bt_banben = view.findViewById(R.id.tv_update_title_new);
        TextView bt_banben_vs = view.findViewById(R.id.bt_banben);
        bt_banben_vs.setText(version_up);
        bt_banben.setText("发现新版本");

        TextView tv_updateContent = view.findViewById(R.id.tv_update_content_new);

        tv_updateContent.setText(UpdateContent);
        dialog.setContentView(view);
        // Outside taps cannot close the dialog, so it ends only through one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);

        //立即更新 =开始下载，使用第三方（service）
        Button bt_update_now = view.findViewById(R.id.bt_update_now_new);
        bt_update_now.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // The download is started from mActivity with the URL passed in; the toast tells
                // the user it continues in the background.
                DownLoadService downLoadService = new DownLoadService();
                downLoadService.startDownload(mActivity,newrul);

                showToast("新版本正在后台下载，下载完毕将会提示您安装！");
            }
        });

        //下次再说 =关闭dialog
        Button bt_next = (Button) view
                .findViewById(R.id.bt_update_next_new);

        bt_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in initView, so no events reach this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // 个人信息请求完成后刷新界面
        if(msg.equals("个人信息请求完成")){
            tel = BaseApplications.mSpUtils.getString("merMobile");
            dengji = BaseApplications.mSpUtils.getString("typeName");
            mineTvTel.setText(tel);
            mineTvDengji.setText(dengji);
            // Re-reads merReal so later clicks gate on the fresh status; for example a change from
            // 2 to 1 swaps the pending icon for the verified one and relabels the card entry.
            shiming = String.valueOf(BaseApplications.mSpUtils.getInt("merReal"));
            if("1".equals(shiming)){
                mineTvShiming.setImageResource(R.drawable.mine_yishiming);
                mineTvJiesuanka.setText("银行卡管理");
            }else if("2".equals(shiming)){
                mineTvShiming.setImageResource(R.drawable.shimingzhong);
                mineTvJiesuanka.setText("实名认证");
            }else{
                mineTvShiming.setImageResource(R.drawable.mine_shiming);
                mineTvJiesuanka.setText("实名认证");
            }
            touxiang = BaseApplications.mSpUtils.getString("merImg");
            Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(mineIvTouxiang);
        }
    }

    /**
     * Result of saving the avatar URL: code "0000" posts an event for other subscribers, and any
     * other code shows the server message while the locally shown image stays as picked.
     */
    public void mTouXiangPresenter(TouXiangModel st) {
        if(st.getCode().equals("0000")){
            // 修改头像成功
            EventBus.getDefault().post("修改头像成功");
        }else{
            showToast(st.getMsg());
        }
    }

    /**
     * A two-button confirm dialog; the positive button starts the first authentication screen from
     * the given context before dismissing.
     */
    private void showAuthdialog(final Context thisContext) {
        CustomDialog.Builder builder = new CustomDialog.Builder(thisContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请先进行实名认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                thisContext.startActivity(intent);
                dialogInterface.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * Upload succeeded; the returned URL is saved through touXiangPresenter, whose reply arrives
     * in mTouXiangPresenter.
     */
    @Override
    public void SuccessAuthent(cn.landenix.model.AllImageModel imageModel) {
        touXiangPresenter.mTouXiangPresenter(imageModel.getData().getUrl());
    }

    /**
     * Upload failed; reloading touxiang, the URL kept from the last refresh, replaces the image
     * shown by mUploadAvatar, and the error text is shown.
     */
    @Override
    public void SuccessAuthentError(String mode) {
        // 头像上传失败，恢复原头像
        Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(mineIvTouxiang);
        showToast(mode);
    }
}
