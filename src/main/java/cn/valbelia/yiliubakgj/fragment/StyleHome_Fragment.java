/*
 * Drives a home screen. On creation it registers on EventBus, reads app and session values from
 * storage, and loads the logo and the icon grid; when a token is stored it also fetches one
 * notice, the account balance and this month's rebate, and shows a fee estimate. Grid taps,
 * clickable views and jumpRule send the user to login, to native activities, or to a web view
 * whose URL carries appType, appId, appSign, plaId and tokenId as query parameters. The amount box
 * and the bubble seek bar mirror each other through the shared ismoney flag, and both input fields
 * recompute the fee from the cached typeRate and withdrawal values. EventBus string messages
 * refresh data after login and handle logout, forced logout and push alias setup; onDestroy
 * unregisters the fragment.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.AcctInfoActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.BillingListActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MessageInfoActivity;
import cn.valbelia.yiliubakgj.activity.MyIncomeActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.activity.ScanActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import cn.valbelia.yiliubakgj.adapter.Home_List_Icon_OneAdapter;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.model.HomeItmeIcon;
import cn.valbelia.yiliubakgj.model.IncomeDetailItem;
import cn.valbelia.yiliubakgj.model.MyIncomeModel;
import cn.valbelia.yiliubakgj.model.NoticeModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.model.SpLoginUser;
import cn.valbelia.yiliubakgj.utils.ConditionJudgmentUtil;
import cn.valbelia.yiliubakgj.utils.GlideCacheUtil;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;
import cn.valbelia.yiliubakgj.utils.OpenActManager;
import cn.valbelia.yiliubakgj.utils.ToastUtils;
import cn.valbelia.yiliubakgj.view.CustomDialog;
import cn.valbelia.yiliubakgj.view.LineChartView;
import cn.valbelia.yiliubakgj.view.MyGridView;
import cn.valbelia.yiliubakgj.widgets.MarqueeTextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.xw.repo.BubbleSeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StyleHome_Fragment extends BaseFragment {

    @BindView(R.id.bubbleseekbar)
    BubbleSeekBar mBbubbleSeekBar;
    @BindView(R.id.marqueeTextView)
    MarqueeTextView mTvTextad;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.lv_title_one)
    MyGridView lvTitleOne;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.tv_ky)
    TextView tv_ky;
    @BindView(R.id.iv_lvyou)
    ImageView mIvLyou;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    ImageView ivBottomIcon;
    private Context thisContext;
    /**
     * Gate helper: each of its cJUtil* methods returns a boolean, and navigation goes ahead only
     * when the check returns true.
     */
    private ConditionJudgmentUtil CjUtil;
    private CustomDialog.Builder builder;
    /**
     * Notice contents from the latest notice response; only the first entry reaches the marquee.
     * The list is replaced on every response and emptied on logout.
     */
    private ArrayList<String> mSGData;
    /**
     * Grid entries built from the page image response; a grid position indexes this list. Items
     * only become clickable once the adapter is set, which happens after this list is filled.
     */
    private ArrayList<HomeItmeIcon> mHomeItmeIcon;
    private Home_List_Icon_OneAdapter mOneAdapter;
    /**
     * An empty value means logged out. It is re-read from storage before most uses because login
     * and logout change it while the fragment lives.
     */
    private String tokenId;
    private int appId;
    private int plaId;
    Unbinder unbinder;
    @BindView(R.id.tv_by)
    TextView tv_by;
    /**
     * Kept at "0"; the same value goes into every built URL.
     */
    private String appType = "0";
    /**
     * Replaced by the device id in initView before any URL is built.
     */
    private String appSign = "1";
    private String LY = "http://pos.pay-portal.example:9999/lvyou.html";
    /**
     * Base address of the evaluation page; it already ends in "?", so the parameters are appended
     * directly.
     */
    private String creditCheck = "https://203.0.113.10//page/cardappraisal/gocardappraisal.html?";
    /**
     * Query string rebuilt on each grid click and appended to http jump targets.
     */
    private String numberParticipants = "";
    /**
     * Lets the chart fill and animate only once: it is cleared after the first time the scroll
     * view reaches its bottom.
     */
    private boolean is_show = true;
    /**
     * Fixed chart values, one data point per entry, six points in all.
     */
    private int[] dataArr = new int[]{40, 110, 90, 160, 50, 140};
    @BindView(R.id.chart)
    LineChartView chart;
    @BindView(R.id.iv_feilv)
    ImageView iv_feilv;
    @BindView(R.id.ll_xx_onc)
    LinearLayout ll_xx_onc;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.ed_num)
    EditText ed_num;
    @BindView(R.id.tv_fees)
    TextView tv_fees;
    /**
     * Results of the gate checks in the click handlers; the second check runs only when the first
     * passes.
     */
    boolean tag;
    boolean tags;
    //借款金额
    private int money = 180;
    /**
     * Direction flag shared by the amount box and the seek bar. True lets typed text push to the
     * seek bar; false lets the seek bar write its progress into the box.
     */
    private boolean ismoney = true;
    /**
     * Withdrawal count parsed from ed_num; it multiplies the per-withdrawal fee.
     */
    private int count;

    @Override
    public void initView() {
        thisContext = getActivity();
        EventBus.getDefault().register(this);
        CjUtil = new ConditionJudgmentUtil(getActivity());
        appType = "0";
        // appId and plaId are read once here; appSign takes the device id.
        appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        //加载logo等图片
        Glide.with(getActivity()).load(SpAppDetailsModel.getInsatance(getActivity()).getApplogo()).into(iv_title);
        // Fills the icon grid asynchronously; until the response arrives the grid has no adapter.
        getNewPicFun("index", appId + "");
        // Balance, rebate, notice and fee estimate need a session, so a logged-out start only gets
        // the logo and the grid.
        if (!TextUtils.isEmpty(tokenId)) {
            // Broadcast for other subscribers; this fragment's own handler has no case for this
            // string, so it ignores it.
            EventBus.getDefault().post("ServiceMSG");
            // Page 0 with page size 1 asks for a single notice of type 1.
            getNoticeMessage("1", "0", "1");//公告
            String merid = BaseApplications.mSpUtils.getString("merid");
            mRepaymentPresenter(merid, 0);//查询剩余账户
            getdy();
            // The estimate is money * typeRate + withdrawal * count. For example, 180 * 0.006 +
            // 2.0 * 3 = 1.08 + 6 = 7.08, shown as "7.08". ed_num must hold integer text at this
            // point for parseInt to succeed.
            if (!TextUtils.isEmpty(BaseApplications.mSpUtils.getString("typeRate")) && !TextUtils.isEmpty(BaseApplications.mSpUtils.getString("withdrawal"))) {
                huankuan = Float.valueOf(BaseApplications.mSpUtils.getString("withdrawal"));
                yuyue = Double.valueOf(BaseApplications.mSpUtils.getString("typeRate"));
                //提现次数
                count = Integer.parseInt(ed_num.getText().toString());
                //计算手续费
                Double sum = money * yuyue + huankuan * count;
                tv_fees.setText("手续费约:" + (new DecimalFormat("0.00").format(sum) + " 元"));
            }
        }
        // Grid taps re-read the token. Logged-out users go to login. Targets containing "http"
        // pass the token/real-name gate and open in the web view with the session parameters
        // added. Other targets are treated as keys for jumpRule. Any exception is caught and
        // printed, so the tap then does nothing visible.
        lvTitleOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    if (!TextUtils.isEmpty(tokenId)) {
                        // The fixed text right after appSign is part of the string as written;
                        // planExeType is set to 1 for every grid link.
                        numberParticipants = "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "" + "&planExeType=1";
                        String pagejump = mHomeItmeIcon.get(position).getPagejump();
                        if (pagejump.contains("http")) {
                            tag = CjUtil.cJUtilTokenAndMerReal();
                            if (tag) {
                                // Picks the separator from the existing query: "…/p" becomes
                                // "…/p?appType=…", and "…/p?a=1" becomes "…/p?a=1&appType=…".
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
                            jumpRule(pagejump);
                        }
                    } else {
                        OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Every edit starts with the flag set, so typed input is allowed to drive the seek
                // bar once.
                ismoney = true;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text leaves money at its last value. Otherwise the trimmed text must parse
                // as an int, and values above 100000 are clamped before they reach the seek bar.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    money = Integer.parseInt(charSequence.toString().trim());
                    if (money > 100000) {
                        money = 100000;
                    }

                    // After pushing the value, the flag is cleared so the seek bar's next callback
                    // writes back to the box; a second pass with the flag false just sets it
                    // again.
                    if (ismoney) {//是 显示出seekbar值
                        mBbubbleSeekBar.setProgress(money);
                        ismoney = false;
                    } else ismoney = true;
                }

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The fee label is recomputed only when both stored rates exist and the count box
                // is non-empty; otherwise it keeps its previous text.
                if (!TextUtils.isEmpty(BaseApplications.mSpUtils.getString("typeRate")) && !TextUtils.isEmpty(BaseApplications.mSpUtils.getString("withdrawal"))) {
                    yuyue = Double.valueOf(BaseApplications.mSpUtils.getString("typeRate"));
                    huankuan = Float.valueOf(BaseApplications.mSpUtils.getString("withdrawal"));
                    if (!TextUtils.isEmpty(ed_num.getText().toString())) {
                        count = Integer.parseInt(ed_num.getText().toString());
                        //计算手续费
                        Double sum = money * yuyue + huankuan * count;
                        tv_fees.setText("手续费约" + ":" + (new DecimalFormat("0.00").format(sum) + " 元"));
                    }
                }
            }
        });

        ed_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int lengthAfter) {
                // Clearing the count shows a zero fee whatever the amount is.
                if (TextUtils.isEmpty(s)) {
                    tv_fees.setText("手续费约:0.00 元");
                } else {
                    // Only the per-withdrawal fee is reloaded here. The rate part uses whatever
                    // yuyue last held, which is 0.0 until a stored rate is loaded.
                    if (!TextUtils.isEmpty(BaseApplications.mSpUtils.getString("withdrawal"))) {
                        huankuan = Float.valueOf(BaseApplications.mSpUtils.getString("withdrawal"));
                        count = Integer.parseInt(s.toString());
                        //计算手续费
                        Double sum = money * yuyue + huankuan * count;
                        tv_fees.setText("手续费约" + ":" + (new DecimalFormat("0.00").format(sum) + " 元"));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBbubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                //根据是否是编辑框改变seekbar 或者 seekbar改变编辑框
                if (!ismoney) {//不是 显示出seekbar值
                    ed_money.setText(progress + "");
                    ismoney = true;
                } else
                    ismoney = false;

                //防止seekbar滑动导致scrollView一起滚动  请求scrollView不拦截事件
                scrollView.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        // Sends logged-out users to login on touch-down and keeps the scroll view from stealing
        // horizontal drags.
        mBbubbleSeekBar.setOnTouchListener(new mBbubbleSeekBarTouchListener());

        // Watches scrolling so the chart can start the first time the bottom is reached.
        scrollView.setOnTouchListener(new TouchListenerImpl());

        Glide.with(mActivity).load(R.drawable.hong_s).into(iv_gif);
    }

    @Override
    public int getResourceId() {
        return R.layout.style_home_fragment;
    }

    @OnClick({R.id.marqueeTextView, R.id.iv_feilv, R.id.iv_lvyou, R.id.rly_1, R.id.ll_xx_onc})
    @Override
    public void doOnClickListener(View v) {
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        switch (v.getId()) {
            case R.id.marqueeTextView:
                OpenActManager.get().goActivity(getActivity(), MessageInfoActivity.class);
                break;
            // The keyboard is hidden only when some view has focus and that view has a window
            // token to pass to the input manager.
            case R.id.rly_1://点击空白区域 ，关闭软键盘
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            // Logged-in users go to the account info screen; otherwise to login.
            case R.id.iv_feilv:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId)) {
                    OpenActManager.get().goActivity(getActivity(), AcctInfoActivity.class);
                } else {
                    OpenActManager.get().goActivity(getActivity(), LoginActivity.class);
                }
                break;
            // The evaluation page opens only when both the token/real-name gate and the evaluation
            // gate pass; the URL is creditCheck plus the session parameters.
            case R.id.iv_lvyou:
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    tags = CjUtil.cJUtilEvaluation();
                    if (tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        Intent intent = new Intent(getActivity(), MyX5WebView.class);
                        String url = creditCheck + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId;
                        intent.putExtra("url", url);
                        LogTools.LogInfo(LogTools.sTAG, "测评：" + url);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            // Income screen, behind the token/real-name gate and then the commission gate.
            case R.id.ll_xx_onc:
                tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    tags = CjUtil.cJUtilCommission();
                    if (tags) {
                        OpenActManager.get().goActivity(getActivity(), MyIncomeActivity.class);
                    }
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus stops delivering strings to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            // After login the rebate, balance and notice are fetched again, and each stored rate
            // is reloaded only if present, so a missing one keeps its old value.
            case "登录成功":
                getdy();
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                String merid = BaseApplications.mSpUtils.getString("merid");
                mRepaymentPresenter(merid, 0);
                getNoticeMessage("1", "0", "1");
                if (!TextUtils.isEmpty(BaseApplications.mSpUtils.getString("withdrawal"))) {
                    huankuan = Float.valueOf(BaseApplications.mSpUtils.getString("withdrawal"));
                }
                if (!TextUtils.isEmpty(BaseApplications.mSpUtils.getString("typeRate"))) {
                    yuyue = Double.valueOf(BaseApplications.mSpUtils.getString("typeRate"));
                }
                break;
            case "退出成功":
                // Only the list is reset; the marquee keeps showing its last text.
                mSGData = new ArrayList<>();
                break;
            case "强制退出":
                showToast("为了保证账户安全，请重新登录。");
                // Main opens first and login second, so login sits on top and main is underneath
                // it.
                OpenActManager.get().goActivity(mActivity, MainActivity.class);
                OpenActManager.get().goActivity(mActivity, LoginActivity.class);
                break;
            case "修改头像成功":
                GlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);//清除图片内存缓存
                break;
            case "设置极光推送":
                // Reads the key "merId", which is a different storage key from the "merid" used
                // for the balance request; the value is set as the push alias with sequence 1.
                String merId = BaseApplications.mSpUtils.getString("merId");
                LogTools.LogInfo(LogTools.sTAG, "merId:" + merId);
                JPushInterface.setAlias(getActivity(), 1, merId);
                break;
            case "noAgent":
                Toast.makeText(getActivity(), "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //获取消息
    public void getNoticeMessage(String nottype, String page, String pageSize) {
        // Posts the notice type and paging values, then turns the parsed rows into mSGData and
        // shows the first row's content in the marquee.
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost("https://api.app-service.example/v1/notice/list", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<NoticeModel>(getActivity(), response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel model) {
                            // The list is rebuilt from the rows of every response, so an empty
                            // page gives an empty list and leaves the marquee unchanged.
                            mSGData = new ArrayList<>();
                            for (int i = 0; i < model.getData().getRows().size(); i++) {
                                mSGData.add(model.getData().getRows().get(i).getNotcontent());
                            }
                        if (!mSGData.isEmpty()) {
                            setMarqueeText(mSGData.get(0).toString());//设置到公告栏上
                        }
                        }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // String.valueOf turns a null exception message into the text "null", so logging
                // always gets a string.
                String message = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, message);
            }
        });
    }

    public void setMarqueeText(String marqueeText) {
        mTvTextad.setText(marqueeText);
    }

    /**
     * Posts the merchant id and account type (0 from both callers) and shows the returned account
     * amount followed by "元" in tv_ky.
     */
    public void mRepaymentPresenter(final String merid, final int accType) {
        Map<String, Object> params = new HashMap<>();
        params.put("merid", merid);
        params.put("accType", accType);
        OkGoUtils.sendPost("https://api.app-service.example/v1/payback/paymoney", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<MyIncomeModel>(mActivity, response, MyIncomeModel.class) {
                    @Override
                    protected void returnData(MyIncomeModel model) {
                        tv_ky.setText(model.getData().getAccamount() + "元");
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG, s);
            }
        });
    }

    /**
     * Per-amount rate (yuyue) and per-withdrawal fee (huankuan) for the fee estimate; both are 0
     * until stored values are parsed.
     */
    private double yuyue;
    private float huankuan;
    /**
     * Requests the first page of ten rebate records for the current month. The range runs from day
     * "-01" to the calendar's last day, e.g. "-30" for a 30-day month or "-28" for February
     * outside a leap year, appended to the year-month prefix that Utils builds.
     */
    private void getdy() {
        String startTime = Utils.addBarToDateString(Utils.getDate()) + "-01";
        String endTime = Utils.addBarToDateString(Utils.getDate()) + "-" + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        Map<String, Object> params = new HashMap<>();
        params.put("sTime", startTime);
        params.put("page", 1);
        params.put("pageSize", 10);
        params.put("eTime", endTime);
        OkGoUtils.sendPost("https://api.app-service.example/v1/merchant/getmerreb", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogTools.LogInfo(LogTools.sTAG, response.body().toString());
                new NewGsonUtils<IncomeDetailItem>(mActivity, response, IncomeDetailItem.class) {
                    @Override
                    protected void returnData(IncomeDetailItem model) {

                        String rebamount = model.getData().getRebamount();
                        // At least one integer digit and exactly two decimals: 3 becomes "3.00"
                        // and 0.5 becomes "0.50". rebamount must be numeric text for parseDouble.
                        DecimalFormat df = new DecimalFormat("######0.00");
                        tv_by.setText(df.format(Double.parseDouble(rebamount)) + "元");
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String message = String.valueOf(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, message);
            }
        });
    }


    //图片
    private void getNewPicFun(String pagecode, String appid) {
        // Asks for the images of one page code for this app and rebuilds the grid from the
        // response.
        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost("https://api.app-service.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AppImageModel>(getActivity(), response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel model) {
                        List<AppImageModel.DataBean> mTitles = model.getData();
                        int size = mTitles.size();
                        // A fresh list and a fresh adapter on each response, so grid positions
                        // always match mHomeItmeIcon.
                        mHomeItmeIcon = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            HomeItmeIcon hii = new HomeItmeIcon();
                            hii.setPagecode(mTitles.get(i).getPagecode());
                            hii.setPagecontent(mTitles.get(i).getPagecontent());
                            hii.setPageimg(mTitles.get(i).getPageimg());
                            hii.setPagejump(mTitles.get(i).getPagejump());
                            hii.setPagesort(mTitles.get(i).getPagesort());
                            mHomeItmeIcon.add(hii);
                        }
                        mOneAdapter = new Home_List_Icon_OneAdapter(getActivity(), mHomeItmeIcon);
                        lvTitleOne.setAdapter(mOneAdapter);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }

    /**
     * Decides from the stored "merReal" value. A value of 2 shows an in-progress toast and returns
     * false. A value of 0 offers the real-name flow in a dialog and returns false. Any other value
     * returns true. The logged value comes from SpLoginUser and plays no part in the decision.
     */
    private boolean isAuth(final Context thisContext) {
        boolean  result = false;
        LogTools.LogInfo("dev", "-------" + SpLoginUser.getInsatance(thisContext).getMerReal());
        if (BaseApplications.mSpUtils.getInt("merReal") == 2) {//判断是否实名
            ToastUtils.showShortToast("正在实名中");
        } else if (BaseApplications.mSpUtils.getInt("merReal") == 0) {
            builder = new CustomDialog.Builder(thisContext);
            builder.setTitle("温馨提示");
            builder.setMessage("请先进行实名认证");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                    thisContext.startActivity(intent);
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }else{
            result = true;
        }
        return result;
    }

    //拖动条触摸：未登录时跳转登录，拖动时禁止父控件拦截事件
    private class mBbubbleSeekBarTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Re-read on every touch so a login made in the meantime is seen on the next press.
            tokenId = BaseApplications.mSpUtils.getString("tokenId");
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (TextUtils.isEmpty(tokenId)) {
                        OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //当手指松开时，让父控件重新获取onTouch权限
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    //请求父控制不拦截事件
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }

            // Returning false leaves the event unconsumed, so the seek bar still handles the drag
            // itself.
            return false;
        }
    }

    private class TouchListenerImpl implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The bottom is detected by exact equality. For example, with a child measured
                    // at 2000, a view height of 800 and scrollY at 1200, 1200 + 800 = 2000 fires;
                    // any other offset does not.
                    int scrollY = v.getScrollY();
                    int height = v.getHeight();
                    int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    if ((scrollY + height) == scrollViewMeasuredHeight) {
                        // The chart is built from dataArr, styled and animated once, then is_show
                        // blocks later triggers.
                        if (chart != null) {
                            if (is_show) {
                                List<LineChartView.Data> datas = new ArrayList<>();
                                for (int i : dataArr) {
                                    LineChartView.Data data = new LineChartView.Data(i);
                                    datas.add(data);
                                }
                                chart.setRulerYSpace(50);
                                chart.setStepSpace(25);
                                chart.setShowTable(true);
                                chart.setBezierLine(true);
                                chart.setData(datas);
                                chart.playAnim();
                                is_show = false;
                            }

                        }
                    }
                    break;
            }
            return false;
        }
    }

    private void jumpRule(final String pagejump) {
        // Locals shadow the fields of the same name and are read fresh from the app details; the
        // token still comes from the field. Keys with no matching case do nothing.
        int plaId = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
        int appId = SpAppDetailsModel.getInsatance(thisContext).getAppid();
        switch (pagejump) {
            case "contact": {
                String url = SpAppDetailsModel.getInsatance(thisContext).getAppcontact();
                Intent intent1 = new Intent(thisContext, MyX5WebView.class);
                intent1.putExtra("url", url);
                thisContext.startActivity(intent1);
                break;
            }
            case "scan":
                OpenActManager.get().goActivity(getActivity(), ScanActivity.class);
                break;
            case "credit": {
                // When both gates pass, only an event is posted; some other subscriber decides
                // what "credit" opens.
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    boolean tags = CjUtil.cJUtilCredit();
                    if (tags) {
                        EventBus.getDefault().post("credit");
                    }
                }
                break;
            }
            case "loan": {
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // The token appended is the field's value as last read, not a fresh read from
                    // storage.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "+&plaId=" + plaId + "&tokenId=";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }
                break;
            }
            case "checkstand": {
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    // appId and plaId are written as 1 in this URL rather than taken from the
                    // stored values.
                    String baseUrl = "https://203.0.113.10//page/fastcash/fastCash.html?appType=0&appId=1&appSign=" + Utils.getDeviceId() + "+&plaId=1&tokenId=";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl + tokenId);
                    thisContext.startActivity(intent);
                }
                break;
            }
            case "share":
                // Only posts an event; this fragment does not handle "shareFragment".
                EventBus.getDefault().post("shareFragment");
                break;
            case "instructions": {
                String url1 = SpAppDetailsModel.getInsatance(thisContext).getAppmanual();
                Intent intent2 = new Intent(thisContext, MyX5WebView.class);
                intent2.putExtra("url", url1);
                thisContext.startActivity(intent2);
                break;
            }
            case "agreement": {
                String url2 = SpAppDetailsModel.getInsatance(thisContext).getAppagree();
                Intent intent3 = new Intent(thisContext, MyX5WebView.class);
                intent3.putExtra("url", url2);
                thisContext.startActivity(intent3);
                break;
            }
            case "commission":
                // The commission screen needs real-name status from isAuth and a non-zero stored
                // "commission"; a zero shows an upgrade toast and returns early.
                if(isAuth(thisContext)){
                    int commission = BaseApplications.mSpUtils.getInt("commission");
                    if(commission==0) {
                        ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
                        return ;
                    }
                    OpenActManager.get().goActivity(thisContext, MyIncomeActivity.class);
                }
                break;
            case "repayment": {
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    boolean tags = CjUtil.cJUtilepayment();
                    if (tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=1";
                        Intent intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }
                break;
            }
            case "quickrepayment": {
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    boolean tags = CjUtil.cJUtilQuickrepayment();
                    if (tags) {
                        tokenId = BaseApplications.mSpUtils.getString("tokenId");
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType=" + appType + "&appId=" + appId + "&appSign=" + Utils.getDeviceId() + "&plaId=" + plaId + "&tokenId=" + tokenId + "&planExeType=0";
                        Intent intent = new Intent(thisContext, MyX5WebView.class);
                        intent.putExtra("url", baseUrl);
                        thisContext.startActivity(intent);
                    }
                }
                break;
            }
            case "bill": {
                boolean tag = CjUtil.cJUtilTokenAndMerReal();
                if (tag) {
                    OpenActManager.get().goActivity(thisContext, BillingListActivity.class);
                }
                break;
            }
            case "apply":
                // Checks the field token as read on the last click, without going through the gate
                // helper.
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://apply.portal.example/incre/pageEntry.do";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            case "activity":
                if (!TextUtils.isEmpty(tokenId)) {
                    String baseUrl = "http://qr.short.example/a1b2c3";
                    Intent intent = new Intent(thisContext, MyX5WebView.class);
                    intent.putExtra("url", baseUrl);
                    thisContext.startActivity(intent);
                } else {
                    OpenActManager.get().goActivity(thisContext, LoginActivity.class);
                }
                break;
            case "balance":
                // Opens the repayment screen only when isAuth returns true.
                if(isAuth(thisContext)){
                    OpenActManager.get().goActivity(thisContext, RepaymentActivity.class);
                }
                break;
            case "kyq": {
                // The extras pass a folder name, a title, and resource ids as ints for colors and
                // the back icon; no session check is made.
                Intent intent3 = new Intent(thisContext, FriendCircleActivity.class);
                intent3.putExtra("file_path", "yiliubakgj");
                intent3.putExtra("title", "酷友圈");
                intent3.putExtra("ALLCOlOR", R.color.colorhome);
                intent3.putExtra("title_color", R.color.whilte);
                intent3.putExtra("iv_back", R.drawable.fanhui);
                thisContext.startActivity(intent3);
                break;
            }
            case "agent": {
                // The token is read fresh into a local. A logged-out user gets no feedback, and a
                // stored "merAgent" of 0 shows a toast and returns.
                String tokenId1 = BaseApplications.mSpUtils.getString("tokenId");
                if(!TextUtils.isEmpty(tokenId1)) {
                    int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                    if (merAgent == 0) {
                        Toast.makeText(thisContext, "您还不是代理商!请升级……", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                    String appType = "0";
                    // appId comes from the "appid" storage key here rather than from the app
                    // details; the locals shadow the fields with the same names.
                    int appId1 = BaseApplications.mSpUtils.getInt("appid");
                    String appSign = Utils.getDeviceId();
                    int plaId1 = SpAppDetailsModel.getInsatance(thisContext).getPlaid();
                    Intent intentss = new Intent(thisContext, MyX5WebView.class);
                    String url = creditCheck + "appType=" + appType + "&appId=" + appId1 + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId1 + "&tokenId=" + tokenId1;
                    intentss.putExtra("url", url);
                    thisContext.startActivity(intentss);
                }
                break;
            }
            case "upgrade":
                // The upgrade screen is behind the token/real-name gate only.
                if(CjUtil.cJUtilTokenAndMerReal()){
                    Intent intent = new Intent(thisContext, UpgradeActivity.class);
                    thisContext.startActivity(intent);
                }

                break;
        }
    }

}
