package cn.valbelia.yiliubakgj;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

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
 * 测试的共同起点: 后端替身每个用例重置, 应用从启动页经 Host 启动, 用户经登录页登录.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppCase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "abc12345";

    @Before
    public void startBackend() {
        BackendStub.start();
        BackendStub.reset();
    }

    @After
    public void closeApp() {
        Host.reset();
    }

    /** 从启动页到主页面: 首次启动翻过引导页, 关掉启动广告 */
    protected MainActivity startApp() {
        Activity top = Host.launch();
        if (top instanceof GuideFirstActivity) {
            ViewPager pager = (ViewPager) top.findViewById(R.id.viewpager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            Host.settle();
            Host.click(R.id.ll);
        }
        if (Host.top() instanceof AdvertisingPageActivity) {
            Host.back();
        }
        return Host.find(MainActivity.class);
    }

    /** 已注册的用户 (PHONE / PASSWORD, 测试可先用 addMerchant 建好) 启动应用并经登录页登录 */
    protected MainActivity startLoggedIn() {
        if (BackendStub.merchant(PHONE) == null) {
            BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        }
        MainActivity main = startApp();
        Host.open(LoginActivity.class, new Intent());
        Host.type(R.id.et_login_phone, PHONE);
        Host.type(R.id.et_login_psw, PASSWORD);
        Host.click(R.id.btn_login);
        return main;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
