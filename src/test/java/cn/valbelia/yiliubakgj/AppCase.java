/*
 * Provides the common setup for the Robolectric UI tests. Before each test the backend stub is
 * started and reset, and after each test Host is reset. The helpers drive the app from launch,
 * through the guide and ad pages, to the main activity. They also register and log in one fixed
 * user, and act on the screen by tab index or by the visible text of list items. Most helpers act
 * on Host.top(), so the expected page must be in front when they are called, and they call
 * Host.settle after an action so that later assertions read the updated screen.
 */
package cn.valbelia.yiliubakgj;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import stub.server.Merchant;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import cn.valbelia.yiliubakgj.activity.AdvertisingPageActivity;
import cn.valbelia.yiliubakgj.activity.GuideFirstActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import stub.host.Host;
import stub.server.BackendStub;

/**
 * 测试的共同起点: 后端替身每个用例重置, 应用从启动页经 Host 启动, 用户经登录页登录;
 * 主页面上的用户操作: 点标签, 按文字点列表或格子的一项.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppCase {
    /**
     * These fixed credentials are shared by every subclass, and user() and startLoggedIn()
     * register this phone, so a test that needs a second account must add it itself.
     */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "abc12345";

    @Before
    public void startBackend() {
        // Start comes before reset so the stub is running when its data is cleared, and data from
        // one test never reaches the next.
        BackendStub.start();
        BackendStub.reset();
    }

    @After
    public void closeApp() {
        // Mirrors startBackend, so each test launches the app from a fresh host.
        Host.reset();
    }

    /** 从启动页到主页面: 首次启动翻过引导页, 关掉启动广告 */
    protected MainActivity startApp() {
        // Host.launch returns the first activity, and the guide branch below runs only when that
        // activity is the guide.
        Activity top = Host.launch();
        if (top instanceof GuideFirstActivity) {
            ViewPager pager = top.findViewById(R.id.viewpager);
            // Moves the pager to its last page (count minus one, so page 2 of 3 pages) and settles
            // before clicking R.id.ll, so the click happens while the final guide page is showing.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            Host.settle();
            Host.click(R.id.ll);
        }
        // Reads Host.top() again instead of top, because the guide click may have started a new
        // activity.
        if (Host.top() instanceof AdvertisingPageActivity) {
            Host.back();
        }
        // Finds the main activity by class instead of taking the top activity.
        return Host.find(MainActivity.class);
    }

    /** 已注册的用户 (PHONE / PASSWORD, 测试可先用 addMerchant 建好) 启动应用并经登录页登录 */
    protected MainActivity startLoggedIn() {
        // Registers the user only if it is absent, so a merchant that a test set up earlier with
        // user() keeps flags such as merReal and typeid.
        if (BackendStub.merchant(PHONE) == null) {
            BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        }
        MainActivity main = startApp();
        // Opens the login page on top of the main activity; the method returns the main activity
        // from startApp, not the page in front after login.
        Host.open(LoginActivity.class, new Intent());
        logIn(PHONE, PASSWORD);
        return main;
    }

    /** 跑主线程直到 done 成立 (Glide 与下载在后台线程, settle 看不到), 最多 100 轮 */
    protected static boolean settleUntil(BooleanSupplier done) {
        // Stops as soon as done holds, or after 100 settles. The final call re-evaluates done, so
        // a condition met on the last round still returns true, and false means it never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
        return done.getAsBoolean();
    }

    protected static String toast() {
        // Only the latest toast is returned, so a check must follow directly after the action that
        // shows it.
        return ShadowToast.getTextOfLatestToast();
    }


    /** 已注册的用户 PHONE, 实名状态 merReal (0 未实名, 1 已实名, 2 审核中) */
    protected static Merchant user(int merReal) {
        // Unlike startLoggedIn this always adds the merchant. It returns the record so a test can
        // change merReal or typeid later and then switch tabs to make the app read them again.
        Merchant m = BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        m.merReal = merReal;
        return m;
    }

    /** 在打开的登录页上登录 */
    protected static void logIn(String phone, String password) {
        // Assumes the login page is in front; fields are filled before the button is clicked.
        Host.type(R.id.et_login_phone, phone);
        Host.type(R.id.et_login_psw, password);
        Host.click(R.id.btn_login);
    }

    /** 点底部导航的第 i 个标签 (0 首页, 1 发现, 2 分享, 3 我的; 我的会刷新个人信息) */
    protected static void tab(int i) {
        // Looks up the tab container in the main activity whatever is on top, and picks the tab
        // button by its child index.
        ViewGroup tabs = (ViewGroup) Host.find(MainActivity.class)
                .findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(i).performClick();
        Host.settle();
    }

    /** 点列表或格子 listId 里文字含 text 的一项 */
    protected static void item(int listId, String text) {
        // Scans only the children that are laid out, so an item scrolled out of view is not found.
        // The first child whose text contains text is clicked, with position equal to first
        // visible position plus child index (child 2 with first visible 5 gives 7) and id equal to
        // the child index.
        AdapterView<?> list = Host.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (Host.texts(v).contains(text)) {
                list.performItemClick(v, list.getFirstVisiblePosition() + i, i);
                Host.settle();
                return;
            }
        }
        // On no match the error lists every text in the list, to show what was there.
        throw new AssertionError(text + " 不在 " + Host.texts(list));
    }

    protected static String texts() {
        // Collects all texts of the top window; the tests compare it to strings joined with " | ".
        return Host.texts(Host.top().getWindow().getDecorView());
    }

    protected static String text(int id) {
        // The view must exist in the top activity and be a TextView (an EditText counts).
        return ((TextView) Host.top().findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        // Gives the dialog Robolectric saw last, so it is called right after the action that shows
        // one.
        return ShadowDialog.getLatestDialog();
    }
}
