/*
 * Tests app start and the main page: first start with the guide, a denied permission and no
 * network, the four tabs with their EventBus events, login gating, the start advert, version
 * update and the web pages. Each test starts through Host.launch, startApp or startLoggedIn, and
 * BackendStub supplies app details, versions and profile data. apk, shown and loaded are small
 * helpers: the path of the downloaded install package, whether a fragment of a class is visible,
 * and the URL a page's WebView last loaded.
 */
package cn.valbelia.yiliubakgj;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import cn.valbelia.yiliubakgj.activity.AdvertisingPageActivity;
import cn.valbelia.yiliubakgj.activity.GuideActivity;
import cn.valbelia.yiliubakgj.activity.GuideFirstActivity;
import cn.valbelia.yiliubakgj.activity.ImageTypeActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.WebViewActivity;
import cn.valbelia.yiliubakgj.activity.WebviewH5Activity;
import cn.valbelia.yiliubakgj.fragment.Bill_Fragment;
import cn.valbelia.yiliubakgj.fragment.Mine_Fragment;
import cn.valbelia.yiliubakgj.fragment.Share_Fragment;
import cn.valbelia.yiliubakgj.fragment.StyleHome_Fragment;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import stub.host.Host;
import stub.server.BackendStub;

import static cn.valbelia.yiliubakgj.base.BaseApplications.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动, 主页面, 启动广告, 版本更新, 网页及启动的分支
 */
public class StartTest extends AppCase {
    private static final String APK = "信用卡还款.apk";

    /**
     * The one file that the first-start test expects the guide to delete and that the update test
     * expects the download to write.
     */
    private static File apk() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), APK);
    }


    /**
     * Answers for the first added fragment of that class only: if it is hidden, false is returned
     * even if a later one is visible. It also gives false when no fragment of the class was added.
     */
    private static boolean shown(MainActivity main, Class<?> fragment) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.isVisible();
        }
        return false;
    }

    private static String loaded(int webView) {
        // Casts the view with that id on the top page to WebView and reads Robolectric's record of
        // its last loaded URL.
        return shadowOf((WebView) Host.top().findViewById(webView)).getLastLoadedUrl();
    }

    // 首次启动: 取应用详情并保存, 显示引导页, 点开始删掉旧安装包, 进主页面; 再次启动直接进主页面
    @Test
    public void firstStartShowsGuideThenMain() throws Exception {
        apk().getParentFile().mkdirs();
        // A one-byte file, just so that its deletion can be seen.
        Files.write(apk().toPath(), new byte[]{1});
        assertTrue(Host.launch() instanceof GuideFirstActivity);
        // Reads the details that the first launch saved from the server; getInsatance is the
        // model's method name as written.
        SpAppDetailsModel details = SpAppDetailsModel.getInsatance(RuntimeEnvironment.getApplication());
        assertEquals("信用卡还款", mSpUtils.getString("appname"));
        assertEquals("http://api.service.example/page/agreement.html", details.getAppagree());
        ViewPager pager = Host.top().findViewById(R.id.viewpager);
        // Moves to the third guide page before clicking R.id.ll.
        pager.setCurrentItem(2);
        Host.settle();
        Host.click(R.id.ll);
        assertEquals("安装包删除成功", toast());
        assertFalse(apk().exists());
        // MainActivity is on the stack and the guide has been finished, not just covered.
        assertTrue(Host.find(MainActivity.class) != null && Host.find(GuideFirstActivity.class) == null);

        // reset closes the pages but keeps preferences, so the second launch goes straight to the
        // main page.
        Host.reset();
        Host.launch();
        assertTrue(Host.find(MainActivity.class) != null && Host.find(GuideFirstActivity.class) == null);
    }

    // 相机权限被永久拒绝时请用户去设置; 无网络只提示, 不请求
    @Test
    public void deniedPermissionAndNoNetwork() {
        // Host now answers every permission request with a denial.
        Host.grantPermissions = false;
        Host.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请失败", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle();
        // The settings intent has no component, so Host records it in outside instead of opening a
        // page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Host.outside.get(0).getAction());
        // reset also sets grantPermissions back to true for the no-network case.
        Host.reset();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, launch lands on GuideActivity and only toasts.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(Host.launch() instanceof GuideActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_check_you_network), toast());
        // appname was not saved, so the app details were not requested.
        assertEquals("", mSpUtils.getString("appname"));
    }

    // 四个标签 (我的页经服务刷新个人信息), 切换事件, 连按两次返回退出并停止服务
    @Test
    public void tabsEventsAndExit() {
        MainActivity main = startLoggedIn();
        assertTrue(shown(main, StyleHome_Fragment.class));
        ((AdapterView<?>) main.findViewById(R.id.lv_title_one)).performItemClick(null, 8, 8); // 图标 "分享"
        Host.settle();
        assertTrue(shown(main, Share_Fragment.class));
        tab(1);
        assertTrue(shown(main, Bill_Fragment.class));
        // The server name is changed before Mine opens, so the saved merName shows whether the
        // page refreshed the profile.
        BackendStub.merchant(PHONE).merName = "李四";
        tab(3);
        assertTrue(shown(main, Mine_Fragment.class));
        assertEquals("李四", mSpUtils.getString("merName"));
        // A plain "credit" string posted on the default EventBus switches back to the bill tab.
        EventBus.getDefault().post("credit");
        Host.settle();
        assertTrue(shown(main, Bill_Fragment.class));

        // 返回以外的键 (如音量) 交给系统
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only toasts; the second, sent right after, finishes MainActivity, and
        // Host then has no page left.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序!", toast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Host.settle();
        assertNull(Host.top());
        // The refresh event posted after exit leaves merName unchanged, so nothing reacts to it
        // any more.
        BackendStub.merchant(PHONE).merName = "王五";
        EventBus.getDefault().post("刷新个人信息");
        Host.settle();
        assertEquals("李四", mSpUtils.getString("merName"));
    }

    // 没有 tokenId 时, 需登录的标签打开登录页 (返回后再点也是)
    @Test
    public void tabNeedsLogin() {
        // startApp has no tokenId, unlike startLoggedIn.
        startApp();
        tab(3);
        assertTrue(Host.top() instanceof LoginActivity);
        Host.click(R.id.btn_back); // 不登录返回首页, 再点 我的 仍要登录
        tab(3);
        assertTrue(Host.top() instanceof LoginActivity);
    }

    // "window" 广告图打开广告页, 关闭回主页面
    @Test
    public void startAdvert() {
        // Setting the "1.0_first" key in the "perfec" preferences to "N" before launch makes start
        // open the advert page instead of the guide.
        RuntimeEnvironment.getApplication().getSharedPreferences("perfec", Context.MODE_PRIVATE).edit().putString("1.0_first", "N").commit();
        Host.launch();
        AdvertisingPageActivity ad = (AdvertisingPageActivity) Host.top();
        assertEquals("http://api.service.example/img/window-ad.png", ad.getIntent().getStringExtra("imgurl"));
        // The image loads in the background, so the test waits until the ImageView has a drawable.
        assertTrue(settleUntil(() -> ((ImageView) ad.findViewById(R.id.iv_advertising)).getDrawable() != null));
        Host.click(R.id.tv_advertising_close);
        assertTrue(Host.top() instanceof MainActivity);
    }

    // 服务端版本较新: 启动时提示更新, 立即更新下载安装包并提示安装; 我的页 "检查版本" 也提示
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        // Server version 1.1 is one the app treats as newer. sameVersionNoUpdate keeps the default
        // config and sees no dialog.
        BackendStub.appConfig().addProperty("appandversion", "1.1");
        startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1", ((TextView) dialog.findViewById(R.id.bt_banben)).getText().toString());
        dialog.findViewById(R.id.bt_update_now_new).performClick();
        // The download runs off the main thread, so the test waits until Host has caught the
        // install intent.
        assertTrue(settleUntil(() -> !Host.outside.isEmpty()));
        Intent install = Host.outside.get(0);
        // The install intent carries the APK MIME type and points at apk(), which is no longer
        // empty.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk().getPath(), install.getData().getPath());
        assertTrue(apk().length() > 0);

        // Logs in by saving a backend token directly, without going through the login page.
        BackendStub.addMerchant(PHONE, "x", "张三");
        mSpUtils.putString("tokenId", BackendStub.login(PHONE));
        tab(3);
        Host.click(R.id.mine_lin_banben);
        // The Mine page's version check must show a new dialog with the update button, not reuse
        // the startup one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.bt_update_now_new) != null);
    }

    // 版本相同时不提示更新
    @Test
    public void sameVersionNoUpdate() {
        startApp();
        // No dialog at all was shown during start.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // 网页: H5 页面加载 "url", 用户协议, 图片页; 返回键关闭
    @Test
    public void webPages() {
        MainActivity main = startLoggedIn();
        ((AdapterView<?>) main.findViewById(R.id.lv_title_one)).performItemClick(null, 10, 10); // 图标 "联系我们"
        Host.settle();
        assertTrue(Host.top() instanceof MyX5WebView);
        assertEquals("http://api.service.example/page/contact.html", loaded(R.id.web_view));
        Host.click(R.id.btn_back);
        tab(3);
        Host.click(R.id.mine_lin_xieyi);
        assertTrue(Host.top() instanceof WebViewActivity);
        assertEquals("http://api.service.example/page/agreement.html", loaded(R.id.web_view));
        Host.click(R.id.btn_back);
        assertTrue(Host.top() instanceof MainActivity);

        // Opens the H5 page directly with a url extra; the page must load exactly that address.
        Host.open(WebviewH5Activity.class, new Intent().putExtra("url", "http://api.service.example/page/h5.html"));
        assertEquals("http://api.service.example/page/h5.html", loaded(R.id.web_view));
        Host.click(R.id.btn_back);
        // The typeiage extra "ck" selects the page whose title is 创客家园.
        Host.open(ImageTypeActivity.class, new Intent().putExtra("typeiage", "ck"));
        assertEquals("创客家园", ((TextView) Host.top().findViewById(R.id.tv_title)).getText().toString());
        Host.click(R.id.btn_back);
        assertTrue(Host.top() instanceof MainActivity);
    }
}
