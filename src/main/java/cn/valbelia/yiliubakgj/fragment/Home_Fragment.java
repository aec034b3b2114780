/*
 * Runs the home screen: it shows a collapsing header above a list of pictures, a scrolling notice
 * line and a grid of service entries, each of which opens a web page or activity. onCreateView
 * binds the views with ButterKnife, and initView then wires the header to the list and starts the
 * notice and picture requests. setAdapter and setMarqueeText take the list data and the notice
 * text. Clicks pass the ConditionJudgmentUtil checks before a query URL is built from appType,
 * appId, appSign, plaId and a freshly read tokenId. String events from EventBus handle login,
 * logout, avatar and push-alias changes between the register in initView and the unregister in
 * onDestroy.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.landenix.http.Requst;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.BillingListActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MessageInfoActivity;
import cn.valbelia.yiliubakgj.activity.StartLogin;
import cn.valbelia.yiliubakgj.activity.WebviewH5Activity;
import cn.valbelia.yiliubakgj.adapter.HomeAdapters;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BaseFragment;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.model.PersonaMsgModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.presenter.GetMessagePresenter;
import cn.valbelia.yiliubakgj.presenter.GetPicPresenter;
import cn.valbelia.yiliubakgj.presenter.PersonalMsg;
import cn.valbelia.yiliubakgj.utils.ConditionJudgmentUtil;
import cn.valbelia.yiliubakgj.utils.GlideCacheUtil;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.OpenActManager;
import cn.valbelia.yiliubakgj.utils.StatActivity;
import cn.valbelia.yiliubakgj.view.CustomDialog;
import cn.valbelia.yiliubakgj.widgets.APBarView;
import cn.valbelia.yiliubakgj.widgets.APHeaderView;
import cn.valbelia.yiliubakgj.widgets.CommonListDecoration;
import cn.valbelia.yiliubakgj.widgets.MarqueeTextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields below are bound by ButterKnife in onCreateView and released in onDestroyView, so
 * they are only usable between those two calls.
 */
public class Home_Fragment extends BaseFragment {
    @BindView(R.id.home_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.home_header)
    APHeaderView mHeaderView;
    @BindView(R.id.home_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.home_bar2)
    LinearLayout mhome_bar2;
    @BindView(R.id.home_bar1)
    RelativeLayout mhome_bar1;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.iv_speedRepayment)
    ImageView iv_speedRepayment;
    @BindView(R.id.tv_speedRepayment)
    TextView tvSpeedRepayment;
    @BindView(R.id.iv_advanceRepayment)
    ImageView iv_advanceRepayment;
    @BindView(R.id.tv_advanceRepayment)
    TextView mTvAdvanceRepayment;
    @BindView(R.id.iv_creditCardhandle)
    ImageView iv_creditCardhandle;
    @BindView(R.id.tv_creditCardhandle)
    TextView tv_creditCardhandle;
    @BindView(R.id.marqueeTextView)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.rv_credit_card_processing)
    RelativeLayout rvCreditCardProcessing;
    @BindView(R.id.iv_ownLoan)
    ImageView iv_ownLoan;
    @BindView(R.id.iv_creditCheck)
    ImageView iv_creditCheck;
    @BindView(R.id.iv_creditCardEvaluation)
    ImageView iv_creditCardEvaluation;
    @BindView(R.id.tv_bill1)
    TextView tv_bill1;
    @BindView(R.id.tv_bill2)
    TextView tv_bill2;
    @BindView(R.id.rv_own_loan)
    RelativeLayout rvOwnLoan;
    /**
     * Set by onCreateView and unbound in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Replaced by a new adapter on every setAdapter call rather than refreshed in place.
     */
    HomeAdapters mAdapter;
    private GetMessagePresenter getMessagePresenter;
    private PersonalMsg mPersonalMsg;
    private GetPicPresenter getPicPresenter;
    /**
     * Built once at the end of initView and shown again on every tv_bill1 click.
     */
    private CustomDialog dialog;
    /**
     * Only showAuthdialog assigns this; initView uses its own local builder of the same name.
     */
    private CustomDialog.Builder builder;
    /**
     * Written by the confirm button of showAuthdialog each time it opens the authentication
     * screen.
     */
    Intent intent;
    private Context thisContext;
    /**
     * Runs the gate checks in doOnClickListener; an entry opens nothing when a check returns
     * false.
     */
    private ConditionJudgmentUtil CjUtil;
    /**
     * Set to "0" in initView and sent as the appType query value of every built URL.
     */
    private String appType;
    private String appSign;
    /**
     * Read from the "appid" preference; the picture request in initView uses a different, local
     * appId.
     */
    private int appId;
    private int plaId;
    /**
     * Only a snapshot from initView; click handlers read "tokenId" again so they see the current
     * login state.
     */
    private String tokenId;
     /**
      * Ends with '?', so callers append "appType=..." directly with no leading separator.
      */
     private String creditCheck="https://203.0.113.10//page/cardappraisal/gocardappraisal.html?";
    /**
     * Shared prefix for the repayment entries, which differ only in the planExeType value added at
     * the end.
     */
    private String repayment="https://203.0.113.10//page/speedrepay/creditCardList.html?";
    @Override
    public void initView() {

        // Kept for ConditionJudgmentUtil and the push alias call, which run after this method
        // returns.
        thisContext = getActivity();
        CjUtil=new ConditionJudgmentUtil(thisContext);
        // Must be matched by the unregister in onDestroy; EventBus throws if the same object
        // registers twice without an unregister in between.
        EventBus.getDefault().register(this);
        Glide.with(getActivity()).load(SpAppDetailsModel.getInsatance(getActivity()).getApplogo()).into(iv_title);

        // 刷新组件，控制手势
        mRefreshLayout.setHeaderHeight(30);
        // Pull-to-refresh and load-more are both off, so vertical drags go to the list and the
        // header behavior.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadmore(false);
        // Service entries start disabled; the scroll listener below turns them on or off later.
        ControlViewEnabled(false);
        // 初始化Token等参数
        appType="0";
        appId = BaseApplications.mSpUtils.getInt("appid");
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(mContext).getPlaid();
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        // Posted only when a token is stored. This fragment's own handler has no case for this
        // string, so only other subscribers act on it.
        if(!TextUtils.isEmpty(tokenId)){
            EventBus.getDefault().post("ServiceMSG");
        }
        // Passes leftover upward scroll to the header. When dy is negative and the list scrolled
        // less than asked, it is at its top. Example: dy = -50 and the list moved -20, so -30 goes
        // to the header behavior. If it takes all of it, -50 is returned and the gesture counts as
        // fully used.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                int scrolled = super.scrollVerticallyBy(dy, recycler, state);
                if (dy < 0 && scrolled != dy) {
                    APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                    if (behavior != null) {
                        int unconsumed = dy - scrolled;
                        // The header offset is clamped between minus its scroll range (fully
                        // collapsed) and 0 (fully expanded).
                        int consumed = behavior.scroll((CoordinatorLayout) mHeaderView.getParent(), mHeaderView, unconsumed, -mHeaderView.getScrollRange(), 0);
                        scrolled = scrolled + consumed;
                    }
                }
                return scrolled;
            }
        };
        // The reverse direction: distance a header fling could not use is negated and scrolled
        // into the list. The negated value is returned even when there is no behavior and nothing
        // scrolled.
        mHeaderView.setOnHeaderFlingUnConsumedListener(new APHeaderView.OnHeaderFlingUnConsumedListener() {
            @Override
            public int onFlingUnConsumed(APHeaderView headerView, int targetOffset, int unconsumed) {
                APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                int dy = -unconsumed;
                if (behavior != null) {
                    mRecyclerView.scrollBy(0, dy);
                }
                return dy;
            }
        });
//token为空则不请求消息通知
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        if (!TextUtils.isEmpty(tokenId)) {
            getMessagePresenter = new GetMessagePresenter(this);
            // The same arguments are used for the request made after a login event.
            getMessagePresenter.getNoticeMessage("1", "0", "1");
        }

        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.addItemDecoration(new CommonListDecoration());
        // On each scroll state change, the header snaps once the list goes idle. The entries are
        // then enabled unless the static APBarView.alpha1s is exactly 0, in which case they are
        // disabled.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    APHeaderView.Behavior behavior = mHeaderView.getBehavior();
                    if (behavior != null) {
                        behavior.checkSnap((CoordinatorLayout) mHeaderView.getParent(), mHeaderView);
                    }
                }
                // The call on this line is always followed by the alpha check below, which sets
                // the final state.
                ControlViewEnabled(true);
                float alpha1s = APBarView.alpha1s;
                LogTools.LogDebug(LogTools.sTAG, alpha1s+"===================");
                if (0 == alpha1s) {
                    ControlViewEnabled(false);
                } else {
                    ControlViewEnabled(true);
                }
            }
        });
        // Does not reload anything; it only ends the refresh animation after 2000 ms. Refresh is
        // disabled above anyway.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mRefreshLayout.finishRefresh(2000);
            }
        });
        //获取图片
        getPicPresenter = new GetPicPresenter(this);
        // This local appId hides the field, so the picture request uses the value from Requst and
        // not the stored "appid" preference.
        Requst requst=new Requst();
        String appId = requst.appId;
        getPicPresenter.getPicFun("index", appId);

        // This local builder hides the field of the same name; the resulting dialog is stored in
        // the dialog field for tv_bill1.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setIsfalse(false);
        builder.setTitle("提示");
        builder.setMessage("暂未开通！");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog = builder.create();
    }


    /**
     * 控制view是否可用
     *
     * @param is
     */
    private void ControlViewEnabled(boolean is) {
        iv_speedRepayment.setEnabled(is);
        iv_advanceRepayment.setEnabled(is);
        iv_creditCardhandle.setEnabled(is);
        iv_ownLoan.setEnabled(is);
        iv_creditCheck.setEnabled(is);
        iv_creditCardEvaluation.setEnabled(is);

        tv_bill1.setEnabled(is);
    }


    @Override
    public void onResume() {
        super.onResume();


    }



    @Override
    public int getResourceId() {

        return R.layout.home_fragment;
    }


    /**
     * Dispatches every bound click by view id. Most entries first call cJUtilTokenAndMerReal, then
     * a service-specific check, and only then read the current tokenId and start WebviewH5Activity
     * with the built URL as the "url" extra. Whatever happens when a check fails is left to
     * ConditionJudgmentUtil.
     */
    @Override
    @OnClick({R.id.tv_speedRepayment, R.id.tv_advanceRepayment, R.id.iv_creditCardEvaluation, R.id.rv_own_loan, R.id.tv_bill1, R.id.marqueeTextView, R.id.iv_speedRepayment, R.id.iv_advanceRepayment, R.id.iv_creditCardhandle, R.id.iv_ownLoan, R.id.iv_creditCheck, R.id.tv_bill2, R.id.tv_creditCardhandle})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_speedRepayment:
                boolean tag1= CjUtil.cJUtilTokenAndMerReal();
                if (tag1){
                    boolean tags= CjUtil.cJUtilQuickrepayment();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        // Example with appId 5 and plaId 7: repayment +
                        // "appType=0&appId=5&appSign=" + device id with a fixed suffix +
                        // "&plaId=7&tokenId=" + token + "&planExeType=0".
                        String baseUrl = repayment+"appType="+appType+"&appId="+appId+"&appSign="+appSign+"sdsdsjkkluiui&plaId="+plaId+"&tokenId="+tokenId+"&planExeType=0";
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case R.id.tv_advanceRepayment:
                boolean tag2= CjUtil.cJUtilTokenAndMerReal();
                if (tag2){
                    boolean tags= CjUtil.cJUtilepayment();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        // Same URL as the fast-repayment entry but uses planExeType=1 and is gated
                        // by cJUtilepayment instead of cJUtilQuickrepayment.
                        String baseUrl = repayment+"appType="+appType+"&appId="+appId+"&appSign="+appSign+"sdsdsjkkluiui&plaId="+plaId+"&tokenId="+tokenId+"&planExeType=1";
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            // Opens the page with no token or condition check, unlike the matching icon below.
            case R.id.tv_creditCardhandle: {
                String baseUrlBL = "http://crm.example/incre/pageEntry.do";
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        intent.putExtra("url", baseUrlBL);
                        getActivity().startActivity(intent);


                break;
            }
            case R.id.rv_own_loan:
                boolean tag3= CjUtil.cJUtilTokenAndMerReal();
                if (tag3){
                    String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                    // The URL ends with "tokenId=", and the token is appended when the extra is
                    // set two lines down.
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType="+appType+"&appId="+appId+"&appSign="+Utils.getDeviceId()+ "+&plaId="+plaId+"&tokenId=";
                    Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl+tokenId);
                    getActivity().startActivity(intent);
                }
                break;

            case R.id.marqueeTextView:
                // The StatActivity instance is not kept; it is built with the current context,
                // activity and two activity classes.
                new StatActivity(mContext, mActivity, MessageInfoActivity.class, StartLogin.class);
                break;
            case R.id.iv_creditCardEvaluation:
                boolean tag4= CjUtil.cJUtilTokenAndMerReal();
                if (tag4){
                    boolean tags= CjUtil.cJUtilEvaluation();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        String url=creditCheck+"appType="+appType+"&appId="+appId+"&appSign="+appSign+"sdsdsjkkluiui&plaId="+plaId+"&tokenId="+tokenId;
                        intent.putExtra("url", url);
                        // 日志中不输出tokenId
                        LogTools.LogInfo(LogTools.sTAG,"测评："+url.substring(0, url.indexOf("&tokenId=")));
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case R.id.iv_speedRepayment:
                boolean tag5= CjUtil.cJUtilTokenAndMerReal();
                if (tag5){
                    boolean tags= CjUtil.cJUtilQuickrepayment();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        // Unlike the text entry, this writes the base inline and passes
                        // Utils.getDeviceId() with no suffix.
                        String baseUrl = "https://203.0.113.10//page/speedrepay/creditCardList.html?appType="+appType+"&appId="+appId+"&appSign="+Utils.getDeviceId()+"&plaId="+plaId+"&tokenId="+tokenId+"&planExeType=0";
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case R.id.iv_advanceRepayment:
                boolean tag6= CjUtil.cJUtilTokenAndMerReal();
                if (tag6){
                    boolean tags= CjUtil.cJUtilepayment();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        String baseUrl = repayment+"appType="+appType+"&appId="+appId+"&appSign="+appSign+"sdsdsjkkluiui&plaId="+plaId+"&tokenId="+tokenId+"&planExeType=1";
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        intent.putExtra("url", baseUrl);
                        getActivity().startActivity(intent);
                    }
                }
                break;
            case R.id.iv_creditCardhandle:
                // Checks only that a token is stored; with none it opens LoginActivity instead of
                // the page.
                String tokenId1 =  BaseApplications.mSpUtils.getString("tokenId");
                if (!TextUtils.isEmpty(tokenId1)){
                    String baseUrl = "http://crm.example/incre/pageEntry.do";
                    Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl);
                    getActivity().startActivity(intent);
                }else {
                    OpenActManager.get().goActivity(getActivity(),LoginActivity.class);
                }
                break;
            case R.id.iv_ownLoan:
                boolean tag7= CjUtil.cJUtilTokenAndMerReal();
                if (tag7){
                    String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                    String baseUrl = "https://203.0.113.10//page/loans/goloans.html?appType="+appType+"&appId="+appId+"&appSign="+ Utils.getDeviceId()+ "+&plaId="+plaId+"&tokenId=";
                    Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                    intent.putExtra("url", baseUrl+tokenId);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.iv_creditCheck:
                boolean tag8= CjUtil.cJUtilTokenAndMerReal();
                if (tag8){
                    boolean tags= CjUtil.cJUtilEvaluation();
                    if (tags){
                        String tokenId =  BaseApplications.mSpUtils.getString("tokenId");
                        Intent intent = new Intent(getActivity(), WebviewH5Activity.class);
                        String url=creditCheck+"appType="+appType+"&appId="+appId+"&appSign="+appSign+"sdsdsjkkluiui&plaId="+plaId+"&tokenId="+tokenId;
                        intent.putExtra("url", url);
                        getActivity().startActivity(intent);
                    }
                }

                break;

            case R.id.tv_bill1:
                // Reuses the prebuilt dialog from initView.
                dialog.show();
                break;
            case R.id.tv_bill2:
                // Only the shared token check applies before the billing list opens.
                boolean tag9= CjUtil.cJUtilTokenAndMerReal();
                if (tag9){
                    OpenActManager.get().goActivity(getActivity(), BillingListActivity.class);
                }
               break;
            default:
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; if it is skipped, EventBus keeps a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdapter(List<AppImageModel.DataBean> titles) {

        // The adapter takes the list as given, and the RecyclerView drops any previous adapter.
        mAdapter = new HomeAdapters(titles);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setMarqueeText(String marqueeText) {

        // Overwrites any earlier notice; logout clears it through the event handler.
        marqueeTextView.setText(marqueeText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates the layout from getResourceId.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they must not be touched after this, even though the fragment
        // lives on until onDestroy.
        unbinder.unbind();
    }

    /**
     * EventBus接收信息
     *
     * @param msg
     */
    @Subscribe
    public void onEventMainThread(String msg) {

        // Matches exact event strings; any other string, such as the one posted from initView, is
        // ignored.
        switch (msg) {
            case "设置极光推送":
                // Reads the stored merId and sets it as the push alias for this device.
                String merId = BaseApplications.mSpUtils.getString("merId");
                LogTools.LogInfo(LogTools.sTAG, "merId:" + merId);
                JPushInterface.setAlias(thisContext, 1, merId);
                break;
            case "修改头像成功":
                // Clears Glide's memory cache so the changed avatar is fetched again instead of
                // shown from memory.
                GlideCacheUtil.getInstance().clearImageMemoryCache(mActivity);
                break;
            case "登录成功":
                // Creates the presenter if it was skipped in initView for lack of a token, then
                // requests the notices.
                getMessagePresenter = new GetMessagePresenter(this);
                getMessagePresenter.getNoticeMessage("1", "0", "1");
                break;
            case "退出成功":
                // On logout, the notice text is emptied so no earlier content stays visible.
                marqueeTextView.setText("");
                break;
            case "强制退出":
                showToast("为了保证账户安全，请重新登录。");
                // Starts MainActivity and then LoginActivity, in that order, after the toast.
                OpenActManager.get().goActivity(mActivity, MainActivity.class);
                OpenActManager.get().goActivity(mActivity, LoginActivity.class);
                break;
            case "noAgent":
                Toast.makeText(getActivity(),"您还不是代理商!请升级……",Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Takes a personal message model but does nothing with it.
     */
    public void mPersonaMsg(PersonaMsgModel st) {

    }

    /**
     * Builds a new two-button dialog on each call: cancel only dismisses it, and confirm opens
     * AuthenticationOneActivity with the given context and then dismisses. It also overwrites the
     * builder and intent fields.
     */
    private void showAuthdialog(Context thisContext) {

        builder = new CustomDialog.Builder(thisContext);


        builder.setTitle("温馨提示");
        builder.setMessage("请先进行实名认证");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.dismiss();
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        intent = new Intent(thisContext, AuthenticationOneActivity.class);
                        thisContext.startActivity(intent);
                        dialogInterface.dismiss();

                    }
                });
        CustomDialog dialog = builder.create();

        dialog.show();
    }

}
