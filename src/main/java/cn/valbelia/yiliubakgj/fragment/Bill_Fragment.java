/*
 * Shows the app logo, a grid of icons fetched from the server, and a three-page auto-scrolling
 * banner, and turns taps on them into screen or web page launches. initView reads the app id,
 * platform id, device id and stored token, then starts the icon request and installs the grid
 * click listener and the banner. A grid tap rereads the token and goes to the login screen if it
 * is empty. Otherwise a pagejump containing "http" gets query parameters appended and opens in
 * MyX5WebView after the CjUtil check, and any other value goes to jumpRule, which switches on
 * fixed codes. The fields tokenId, tag and tags are shared by the listener and jumpRule and are
 * overwritten on each tap, and mHomeItmeIconTwo exists only after the icon response has been
 * handled.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.BillingListActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MyIncomeActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.activity.ScanActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import cn.valbelia.yiliubakgj.activity.WebviewH5Activity;
import cn.valbelia.yiliubakgj.adapter.Home_List_Icon_twoAdapter;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.model.HomeItmeIcon;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.model.SpLoginUser;
import cn.valbelia.yiliubakgj.utils.ConditionJudgmentUtil;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;
import cn.valbelia.yiliubakgj.utils.OpenActManager;
import cn.valbelia.yiliubakgj.utils.ToastUtils;
import cn.valbelia.yiliubakgj.view.CustomDialog;
import cn.valbelia.yiliubakgj.view.MyGridView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Bill_Fragment extends BaseFragment {


    private String LY = "http://travel-pay.example:9999/lvyou.html";
    private String creditCheck = "https://203.0.113.10//page/cardappraisal/gocardappraisal.html?";
    /**
     * Rebuilt on every grid tap from appType, appId, appSign, plaId and the current tokenId, then
     * appended to http page jumps.
     */
    private String numberParticipants = "";
    /**
     * Reset to "0" in initView and sent as the appType query value in built URLs.
     */
    private String appType = "0";
    /**
     * Replaced by the device id in initView before any URL is built.
     */
    private String appSign = "1";

    @BindView(R.id.bill_iv_title)
    ImageView iv_title;
    /**
     * The hosting activity, captured in initView; the click listeners and jumpRule use it later to
     * start activities.
     */
    private Context thisContext;
    /**
     * Cached login token; an empty value means not logged in, and it is reread from mSpUtils
     * before each tap is handled.
     */
    private String tokenId;
    private int appId;
    private int plaId;
    /**
     * Replaced whenever an icon response arrives, so the grid always shows the newest list.
     */
    private Home_List_Icon_twoAdapter mTwoAdapter;
    private ConditionJudgmentUtil CjUtil;
    private CustomDialog.Builder builder;
    /**
     * Backing list for the grid; click positions index into it, so it must match the adapter's
     * data.
     */
    private ArrayList<HomeItmeIcon> mHomeItmeIconTwo;
    /**
     * Result of the latest CjUtil check, stored in a field and shared by the grid listener and
     * jumpRule.
     */
    boolean tag;
    /**
     * Result of the second, feature-specific CjUtil check, used after tag has passed.
     */
    boolean tags;


    @Override
    public int getResourceId() {
        return R.layout.bill_fragment;
    }

    @Override
    public void initView() {
        // Set first because the listeners and jumpRule below depend on it.
        thisContext = getActivity();
        Glide.with(getActivity()).load(SpAppDetailsModel.getInsatance(getActivity()).getApplogo()).into(iv_title);

        CjUtil = new ConditionJudgmentUtil(getActivity());
        appType = "0";
        appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        // The device id is used as the appSign value in the web page URLs built later.
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        // Read once here; the click handlers read it again so a login made after this point is
        // picked up.
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        //首页栏目中的所有小图标
        getNewPicFun("index", appId + "");

        lvTitleOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Reread on every tap so the check reflects the current login state, not the
                    // state when the view was created.
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");

                    if (!TextUtils.isEmpty(tokenId)) {
                        // For example, appType "0", appId 5, device id D, plaId 2 and token T give
                        // "appType=0&appId=5&appSign=Dsdsdsjkkluiui&plaId=2&tokenId=T&planExeType=1".
                        numberParticipants = "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        // If the icon response has not arrived, the list is null and the resulting
                        // exception is caught below, so the tap does nothing.
                        String pagejump = mHomeItmeIconTwo.get(i).getPagejump();

                        // Any pagejump containing "http" anywhere is treated as a web address;
                        // everything else is treated as a code for jumpRule.
                        if (pagejump.contains("http")) {
                            //调用判断工具类
                            tag = CjUtil.cJUtilTokenAndMerReal();
                            if (tag) {
                                // Picks the separator so the parameters join an existing query:
                                // "a.html?x=1" becomes "a.html?x=1&appType=...", while "a.html"
                                // becomes "a.html?appType=...".
                                if (pagejump.contains("?")) {
                                    pagejump = pagejump + "&" + numberParticipants;
                                } else {
                                    pagejump = pagejump + "?" + numberParticipants;
                                }

                                Intent intent = new Intent(thisContext, MyX5WebView.class);
                                intent.putExtra("url", pagejump);
                                thisContext.startActivity(intent);
                            }
                        } else {
                            // Code values such as "balance" or "scan" are resolved by jumpRule,
                            // which applies its own login and verification checks.
                            jumpRule(pagejump);
                        }

                    } else {
                        OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                    }


                } catch (Exception e) {
                    // Any failure in the handler is only printed, and the tap then has no further
                    // effect.
                    e.printStackTrace();
                }

            }
        });


        // The banner is set up separately from the icon grid and does not wait for the network
        // request.
        initBanner();
    }


    /**
     * 首页栏目中的所有小图标
     *
     * @param pagecode
     * @param appid
     */
    private void getNewPicFun(String pagecode, String appid) {
        // The page code and app id are sent as post parameters; initView passes "index" and the
        // app id as text.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost("https://service-api.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous NewGsonUtils subclass is built with the response and the model
                // class, and its returnData override handles the parsed AppImageModel.
                new NewGsonUtils<AppImageModel>(getActivity(), response, AppImageModel.class) {

                    @Override
                    protected void returnData(AppImageModel st) {

                        // Each DataBean is copied field by field into a HomeItmeIcon, keeping the
                        // server order, so grid position i matches data item i.
                        List<AppImageModel.DataBean> mTitles = st.getData();
                        int size = mTitles.size();
                        mHomeItmeIconTwo = new ArrayList<>();
                        for (int i = 0; i < mTitles.size(); i++) {
                            HomeItmeIcon hii = new HomeItmeIcon();
                            hii.setPagecode(mTitles.get(i).getPagecode());
                            hii.setPagecontent(mTitles.get(i).getPagecontent());
                            hii.setPageimg(mTitles.get(i).getPageimg());
                            hii.setPagejump(mTitles.get(i).getPagejump());
                            hii.setPagesort(mTitles.get(i).getPagesort());
                            mHomeItmeIconTwo.add(hii);
                        }

                        // A new adapter is set on every response, replacing whatever the grid
                        // showed before.
                        mTwoAdapter = new Home_List_Icon_twoAdapter(getActivity(), mHomeItmeIconTwo);
                        lvTitleOne.setAdapter(mTwoAdapter);


                    }


                };
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // String.valueOf turns a null exception message into the text "null" instead of
                // failing.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }


    /**
     * Reads merReal from mSpUtils (the SpLoginUser value is only logged): 2 shows an "in progress"
     * toast and returns false, 0 shows a dialog prompting real-name verification and returns
     * false, and any other value returns true.
     */
    private boolean isAuth(final Context thisContext) {
        LogTools.LogInfo("auth", "-------" + SpLoginUser.getInsatance(thisContext).getMerReal());
        //查看实名制状态
        int merReal = BaseApplications.mSpUtils.getInt("merReal");
        if (merReal == 2) {
            ToastUtils.showShortToast("正在实名中");
            return false;
        } else if (merReal == 0) {//未实名，进行实名认证
            // The builder is kept in a field and replaced each time the dialog is needed.
            builder = new CustomDialog.Builder(thisContext);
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
                    // Confirming opens the first verification screen and then closes the dialog.
                    Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                    thisContext.startActivity(intent);
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();

            // Returns false at once; the user's choice in the dialog does not change this result.
            return false;

        } else {
            return true;
        }


    }


    /**
     * Maps a non-URL pagejump code to an action, and an unknown code matches no case and does
     * nothing; the local plaId and appId hide the fields and are reread from SpAppDetailsModel on
     * each call.
     */
    private void jumpRule(String pagejump) {
        int plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        int appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();

        switch (pagejump) {
            // Opens RepaymentActivity only when isAuth returns true.
            case "balance":
                if (isAuth(thisContext)) {
                    OpenActManager.get().goActivity(thisContext, RepaymentActivity.class);
                }

                break;
            case "apply":
                // Uses the tokenId field, which the grid listener refreshes just before calling
                // jumpRule.
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://apply-portal.example/incre/pageEntry.do";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            case "commission":
                if (isAuth(thisContext)) {
                    // A stored commission value of 0 shows a toast telling the user to upgrade,
                    // and any other value opens MyIncomeActivity.
                    int commission = BaseApplications.mSpUtils.getInt("commission");
                    if (commission == 0) {
                        ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
                    } else {
                        OpenActManager.get().goActivity(thisContext, MyIncomeActivity.class);
                    }

                }
                break;
            case "bill":
                // Opens the billing list only when the CjUtil token and verification check passes.
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    OpenActManager.get().goActivity(thisContext, BillingListActivity.class);
                }
                break;
            case "repayment":
                //调用判断工具类
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    // A second feature check runs only after the first has passed, and both must
                    // succeed before the page opens.
                    tags = CjUtil.cJUtilepayment();
                    if(tags) {
                        // Reread so the URL carries the latest stored token.
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        // Same parameter layout as the grid URLs, with planExeType=1.
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        Intent intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }

                break;
            case "quickrepayment":
                //调用判断工具类
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    tags = CjUtil.cJUtilQuickrepayment();
                    if(tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        // Unlike the "repayment" case, appSign is the bare device id and
                        // planExeType is 0.
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=0";
                        Intent intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }
                break;
            case "loan":
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    // The token is left off here and appended when the intent is built.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "+&plaId=" + plaId + "&tokenId=";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }
                break;
            case "upgrade":
                if (CjUtil.cJUtilTokenAndMerReal()) {
                    Intent intent = new Intent(thisContext, UpgradeActivity.class);
                    thisContext.startActivity(intent);
                }
                break;
            case "share":
                // Posts the plain string "shareFragment" to the default EventBus; nothing is
                // opened here.
                EventBus.getDefault().post("shareFragment");
                break;
            // Opens the manual URL from SpAppDetailsModel without any login check.
            case "instructions": {

                String url = SpAppDetailsModel.getInsatance(thisContext).getAppmanual();
                Intent intent = new Intent(thisContext, MyX5WebView.class);
                intent.putExtra("url", url);
                thisContext.startActivity(intent);

                break;
            }
            // Opens the contact URL from SpAppDetailsModel without any login check.
            case "contact":

                String contactUrl = SpAppDetailsModel.getInsatance(thisContext).getAppcontact();
                Intent intentContactUrl = new Intent(thisContext, MyX5WebView.class);
                intentContactUrl.putExtra("url", contactUrl);
                thisContext.startActivity(intentContactUrl);

                break;
            // Opens the agreement URL from SpAppDetailsModel without any login check.
            case "agreement":
                String agreementUrl = SpAppDetailsModel.getInsatance(thisContext).getAppagree();
                Intent intentAgreementUrl = new Intent(thisContext, MyX5WebView.class);
                intentAgreementUrl.putExtra("url", agreementUrl);
                thisContext.startActivity(intentAgreementUrl);
                break;


            // Reads its own token, and an empty one ends the case silently rather than opening the
            // login screen.
            case "agent": {

                String tokenId1 = BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId1)) {
                    int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                    // A merAgent value of 0 shows a "not an agent yet, please upgrade" toast, and
                    // any other value opens the agent page.
                    if (merAgent == 0) {
                        Toast.makeText(thisContext, "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();

                    } else {
                        // These locals hide the fields of the same names; appId here comes from
                        // the mSpUtils key "appid", not from SpAppDetailsModel.
                        String appType = "0";
                        int appId1 = BaseApplications.mSpUtils.getInt("appid");
                        String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                        String appSign = Utils.getDeviceId();
                        int plaId1 = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
                        Intent intentss = new Intent(thisContext, MyX5WebView.class);
                        String url1 = creditCheck + "appType=" + appType + "&appId=" + appId1 + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId1 + "&tokenId=" + tokenId1;
                        intentss.putExtra("url", url1);
                        thisContext.startActivity(intentss);
                    }
                }
                break;
            }


            case "credit":
                //调用判断工具类
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    tags = CjUtil.cJUtilCredit();
                    if(tags){
                        // Posts the plain string "credit" to the default EventBus once both checks
                        // pass.
                        EventBus.getDefault().post("credit");
                    }
                }


                break;
            case "activity":
                // Opens a fixed page when logged in and the login screen otherwise.
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://qr14.cn/BhTQr9";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;

            case "scan":
                // Opens the scanner with no login or verification check.
                OpenActManager.get().goActivity(getActivity(), ScanActivity.class);
                break;

            //收银台
            case "checkstand":
                //调用判断工具类
                tag = CjUtil.cJUtilTokenAndMerReal();
                if(tag){
                    // Unlike the other cases, appType, appId and plaId are fixed values in the
                    // URL, not taken from the fields.
                    String baseUrl = "https://203.0.113.10//page/fastcash/fastCash.html?appType=0&appId=1&appSign=" + Utils.getDeviceId() + "+&plaId=1&tokenId=";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }
                break;


            case "kyq":
                // Passes resource ids, not resolved colours or drawables, as int extras for the
                // friend circle screen's colours and back icon.
                Intent intent1 = new Intent(thisContext, FriendCircleActivity.class);
                intent1.putExtra("file_path", "yiliubakgj");
                intent1.putExtra("title", "酷友圈");
                // 颜色切换
                int ALLCOlOR = R.color.colorhome;
                intent1.putExtra("ALLCOlOR", ALLCOlOR);
                int title_color = R.color.whilte;
                intent1.putExtra("title_color", title_color);
                int iv_back = R.drawable.fanhui;
                intent1.putExtra("iv_back", iv_back);
                thisContext.startActivity(intent1);
                break;

        }

    }

    /**
     * Empty; taps are handled by the listeners installed in initView and initBanner.
     */
    @Override
    public void doOnClickListener(View v) {
    }

    /**
     * Filled by Bill_Fragment_ViewBinding from the layout's banner view.
     */
    @BindView(R.id.banner)
    MZBannerView mMZBanner;
    /**
     * Filled by Bill_Fragment_ViewBinding from the layout's grid view.
     */
    @BindView(R.id.lv_title_one)
    MyGridView lvTitleOne;
    /**
     * Drawable resource ids for the banner pages, in display order.
     */
    private List<Integer> bannerNames;

    /**
     * Sets the page click listener, the indicator drawables and the pages, then starts
     * auto-scrolling through setBanner.
     */
    public void initBanner() {

        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Reread on each banner tap so the login check uses the current token.
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                // Positions 0 to 2 each open a fixed external page in WebviewH5Activity when
                // logged in and the login screen otherwise; any other position does nothing.
                switch (i) {
                    case 0:
                        if (!TextUtils.isEmpty(tokenId)) {
                            Intent intent = new Intent(thisContext, WebviewH5Activity.class);
                            String url = "http://www.sddsp.com/html/2017/guangda/guangda29/index.html";
                            intent.putExtra("url", url);
                            thisContext.startActivity(intent);
                        } else {
                            OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(tokenId)) {
                            Intent intent = new Intent(thisContext, WebviewH5Activity.class);
                            String url = "https://ccshop.cib.com.cn:8010/application/cardapp/newfast/ApplyCard/toSelectCard?id=7948ee42af4e4128ad8411abbeb121a2";
                            intent.putExtra("url", url);
                            thisContext.startActivity(intent);
                        } else {
                            OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(tokenId)) {
                            Intent intent = new Intent(thisContext, WebviewH5Activity.class);
                            String url = "https://mbank.bankofshanghai.com/Latte/#/CreditHot?YLLink=520032";
                            intent.putExtra("url", url);
                            thisContext.startActivity(intent);
                        } else {
                            OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                        }
                        break;
                }
            }
        });


        //设置指示器
        mMZBanner.setIndicatorRes(R.drawable.wd, R.drawable.dj);

        // The order of these images must match the click cases 0, 1 and 2 above.
        bannerNames = new ArrayList<>();
        bannerNames.add(R.drawable.one_banner_gd);
        bannerNames.add(R.drawable.two_banner_xy);
        bannerNames.add(R.drawable.there_banner_sh);

        setBanner(bannerNames);
    }

    /**
     * 设置轮播页面
     *
     * @param movies
     */
    private void setBanner(List<Integer> movies) {
        // The creator supplies a new BannerViewHolder each time the banner asks for one.
        mMZBanner.setPages(movies, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        //开始自动翻页
        mMZBanner.start();
    }

    /**
     * 把要显示的ViewPager->item实现
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        /**
         * Set by createView and used by onBind, so each holder must create its view before it is
         * bound.
         */
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The item layout must contain a view with id banner_image.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * The bound data is a drawable resource id, which Glide loads into the holder's image
         * view.
         */
        @Override
        public void onBind(Context context, int position, Integer data) {
            //填充页面数据
            Glide.with(context).load(data).into(mImageView);
        }
    }


}
