/*
 * Runs the app's main screen: a four-tab bottom bar whose selection swaps fragments inside one
 * container, plus work done once at startup. On creation it asks the backend for an ad image for
 * the "window" page and opens AdvertisingPageActivity when one comes back. It also starts the
 * storage service, registers for EventBus string events, and offers an update dialog when the
 * stored server version differs from the installed one. startFragmentAdd is the single path for
 * switching fragments; it is driven by tab taps and by EventBus messages, and it tracks the
 * visible fragment in current_fragment. Tabs 1 to 3 need a stored tokenId and otherwise open
 * LoginActivity, and the app exits only after two back presses within two seconds.
 */
package cn.valbelia.yiliubakgj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.landenix.http.Requst;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.appservice.StorageService;
import cn.valbelia.yiliubakgj.appupdate.DownLoadService;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.base.BasicFragmentActivity;
import cn.valbelia.yiliubakgj.fragment.Bill_Fragment;
import cn.valbelia.yiliubakgj.fragment.Home_Fragment;
import cn.valbelia.yiliubakgj.fragment.Mine_Fragment;
import cn.valbelia.yiliubakgj.fragment.Share_Fragment;
import cn.valbelia.yiliubakgj.fragment.StyleHome_Fragment;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.AppImageModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BasicFragmentActivity implements BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * The fragments are created once in initView and reused, because switching hides and shows
     * them rather than replacing them, so their state survives tab changes.
     */
    Bill_Fragment mBill_fragment;//账单
    Home_Fragment mHome_fragment;
    StyleHome_Fragment styleHome_fragment;
    Share_Fragment mShare_fragment;//分享
    Mine_Fragment mMine_fragment;//我的

    /**
     * The fragment currently shown in main_viewArea; it stays null until the first
     * startFragmentAdd call, which makes that call add rather than hide.
     */
    Fragment current_fragment;
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press always fall into the hint branch.
     */
    private long exitTime = 0;
    private int tag = 0;
    private Requst requst;
    /**
     * Re-read from shared preferences on every tab tap, so logging in or out elsewhere takes
     * effect without restarting this activity.
     */
    private String tokenId;
    /**
     * The version name the server last reported, read from SpAppDetailsModel; it is compared with
     * the installed versionName and shown in the update dialog.
     */
    private String version_up;//版本
    @Override
    public void initView() {
        requst = new Requst();
        // The ad request is asynchronous, so the ad activity can open on top after the rest of
        // initView has built the main UI.
        String appId = requst.appId;
        getPicFun("window",appId);
        new StorageService().startStorageService(MainActivity.this);
        // Registration lets onEvent receive the plain String events posted elsewhere in the app.
        EventBus.getDefault().register(this);
        version_up = SpAppDetailsModel.getInsatance(mContext).getAppandversion();
        String newrul = SpAppDetailsModel.getInsatance(mContext).getAppandurl();
        String version = getVersion();
        // This is a plain string inequality, so any difference triggers the dialog, e.g. stored
        // "1.2.0" against installed "1.3.0"; an empty download URL only logs.
        if (!version_up.equals(version)){
            if (!newrul.equals("")){
                showUpdateDialog(newrul);
            }else {
                LogTools.LogDebug(LogTools.sTAG,"app下载地址为空");
            }
        }
        mHome_fragment=new Home_Fragment();
        mBill_fragment=new Bill_Fragment();
        mShare_fragment=new Share_Fragment();
        mMine_fragment=new Mine_Fragment();
        styleHome_fragment = new StyleHome_Fragment();
        // The first screen is StyleHome_Fragment; because current_fragment is still null here, it
        // is added rather than shown.
        startFragmentAdd(styleHome_fragment);

        // The bar is built after the first fragment is in place, so its initial selection of tab 0
        // matches what is on screen.
        init();
    }

    /**
     * Builds the tabs in a fixed order: home 0, discover 1, share 2, mine 3. These positions must
     * stay in step with the switch in onTabSelected and the selectTab calls in onEvent, and
     * onEvent calls this again after clearAll to rebuild the bar with tab 0 selected.
     */
    private void init() {
        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.home, "首页").setInactiveIconResource(R.mipmap.home_s))
                .addItem(new BottomNavigationItem(R.mipmap.credit, "发现").setInactiveIconResource(R.mipmap.credit_s))
                .addItem(new BottomNavigationItem(R.mipmap.share, "分享").setInactiveIconResource(R.mipmap.share_s))
                .addItem(new BottomNavigationItem(R.mipmap.mine,"我的").setInactiveIconResource(R.mipmap.mine_s))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        showLog("android测试");

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean translucentStatusBar() {
        return false;
    }

    @Override
    public void doOnClickListener(View v) {

    }
    /**
     * When current_fragment is null, the fragment is added and becomes current, so the second
     * check then finds current == to and does nothing. Otherwise the current fragment is hidden
     * and the target is added on its first use or shown afterwards. For example, start adds
     * StyleHome; tab 1 hides StyleHome and adds Bill; tab 0 then hides Bill and shows StyleHome.
     * Passing the fragment that is already current commits nothing.
     */
    private void startFragmentAdd(Fragment to){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (current_fragment == null) {
            transaction.add(R.id.main_viewArea, to).commit();
            current_fragment = to;
        }
        if (current_fragment != to) {
            if (!to.isAdded()) {
                transaction.hide(current_fragment).add(R.id.main_viewArea, to).commit();
            } else {
                transaction.hide(current_fragment).show(to).commit();
            }
            current_fragment = to;
        }

    }

    @Subscribe
    public void onEvent(String Return) {
        if (Return.equals("登录成功")){
            startFragmentAdd(styleHome_fragment);
              bottomNavigationBar.clearAll();
            init();
        }
        if (Return.equals("返回")){
            startFragmentAdd(styleHome_fragment);
            bottomNavigationBar.clearAll();
            init();
        }
        if (Return.equals("credit")){
            startFragmentAdd(mBill_fragment);
            bottomNavigationBar.selectTab(1);
        }
        if (Return.equals("shareFragment")){
            startFragmentAdd(mShare_fragment);
            bottomNavigationBar.selectTab(2);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onTabSelected(int position) {
        // The intent is built up front but is used only when no tokenId is stored; in that case
        // the bar shows the tapped tab while the previous fragment stays on screen.
        Intent i = new Intent(mContext, LoginActivity.class);
        switch (position) {
            case 0:
                startFragmentAdd(styleHome_fragment);
                break;
            case 1:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (TextUtils.isEmpty(tokenId)) {
                    startActivity(i);
                } else {
                    startFragmentAdd(mBill_fragment);

                }
                break;
            case 2:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (TextUtils.isEmpty(tokenId)) {
                    startActivity(i);
                } else {
                    startFragmentAdd(mShare_fragment);
                }
                break;
            case 3:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (TextUtils.isEmpty(tokenId)) {
                    startActivity(i);
                } else {
                    // A "刷新个人信息" event is posted before the mine fragment is shown, so its
                    // subscribers can reload the profile.
                    EventBus.getDefault().post("刷新个人信息");
                    startFragmentAdd(mMine_fragment);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {
        switch (position) {
            case 0:
                // Reselecting tab 0 writes a value under the "bill" preference key, and
                // reselecting any other tab does nothing.
                BaseApplications.mSpUtils.putString("bill","首页111");
                break;
            default:
                break;
        }

    }
    /**
     * 获取软件版本号
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            // Concatenation with "" turns a null versionName into the string "null" instead of
            // returning null.
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            // On lookup failure this returns the resource text, which then differs from version_up
            // in initView.
            return this.getString(R.string.can_not_find_version_name);
        }

    }
    /**
     * 显示软件更新对话框
     */
    protected void showUpdateDialog(final String newrul) {
        String UpdateContent = "亲，有版本更新了请更新！";
        final Dialog dialog2 = new Dialog(this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_new_app_updata, null);
        TextView bt_banben = view.findViewById(R.id.tv_update_title_new);
        TextView bt_banben_vs = view.findViewById(R.id.bt_banben);
        bt_banben_vs.setText(version_up);
        bt_banben.setText("发现新版本");
        TextView tv_updateContent = view.findViewById(R.id.tv_update_content_new);
        tv_updateContent.setText(UpdateContent);
        dialog2.setContentView(view);
        // Taps outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        dialog2.setCanceledOnTouchOutside(false);
        Button bt_update_now = view.findViewById(R.id.bt_update_now_new);
        bt_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the download starts; the download runs in
                // DownLoadService using the URL captured from initView.
                dialog2.dismiss();
                DownLoadService downLoadService = new DownLoadService();
                downLoadService.startDownload(MainActivity.this, newrul);
                showToast("新版本正在后台下载，下载完毕将会提示您安装！");
            }
        });
        Button bt_next = view.findViewById(R.id.bt_update_next_new);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        dialog2.show();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with exitTime 0, a press at t=10000 gives a difference of at least 2000, so
            // the hint shows and exitTime becomes 10000. A press at 11500 gives 1500, so the app
            // exits, while a press at 12500 would show the hint again.
            if ((System.currentTimeMillis() - exitTime) >= 2000) {
                showToast("再按一次退出程序!");
                exitTime = System.currentTimeMillis();
            } else {
                // "销毁服务" is posted before exitApp so subscribers can stop their services first.
                EventBus.getDefault().post("销毁服务");
                BaseApplications.getIns().exitApp(mContext);
            }
            // Returning true consumes every back press, so the activity is never finished by the
            // default handler; other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void getPicFun(String pagecode, String appid) {
        // The request sends the page code and the app id as POST parameters.
        Map<String, Object> params = new HashMap();
        params.put("pagecode", pagecode);
        params.put("appid", appid);
        OkGoUtils.sendPost("https://api.paybackend.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // NewGsonUtils parses the response into AppImageModel and hands the result to
                // returnData.
                new NewGsonUtils<AppImageModel>(MainActivity.this, response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel st) {
                        // Only the first entry's pageimg is used; an empty list or an empty URL is
                        // only logged and no ad screen opens.
                        int size = st.getData().size();
                        if (size==0){
                            LogTools.LogDebug(LogTools.sTAG,"广告图片===="+size);
                        }else {
                            String pageimg = st.getData().get(0).getPageimg();
                            LogTools.LogDebug(LogTools.sTAG,"广告图片===="+pageimg);
                            if (TextUtils.isEmpty(pageimg)){
                                LogTools.LogDebug(LogTools.sTAG,"广告图片===="+pageimg);
                            }else {
                                Intent si = new Intent(mBaseActivity, AdvertisingPageActivity.class);
                                si.putExtra("imgurl",pageimg);
                                startActivity(si);
                            }
                        }

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
