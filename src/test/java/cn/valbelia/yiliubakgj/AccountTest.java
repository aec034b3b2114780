package cn.valbelia.yiliubakgj;

import android.view.ViewGroup;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import stub.host.Host;
import stub.server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 账户: 登录, 注册, 密码, 个人资料, 设置, 退出, 个人信息刷新 (J05-J12)
 */
public class AccountTest extends AppCase {

    /** 点底部导航的第 i 个标签 (3 = 我的) */
    private static void tab(int i) {
        MainActivity main = Host.find(MainActivity.class);
        ViewGroup tabs = (ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(i).performClick();
        Host.settle();
    }

    private static String texts() {
        return Host.texts(Host.top().getWindow().getDecorView());
    }

    @Test
    public void j05_logInFromTheMineTab() {
        BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        startApp();
        tab(3);
        assertTrue(Host.top() instanceof LoginActivity);
        Host.type(R.id.et_login_phone, PHONE);
        Host.type(R.id.et_login_psw, PASSWORD);
        Host.click(R.id.btn_login);
        assertNull(Host.find(LoginActivity.class));
        assertTrue(Host.top() instanceof MainActivity);
        String merId = BackendStub.merchant(PHONE).merId;
        assertEquals(merId, BaseApplications.mSpUtils.getString("merId"));
        assertEquals(merId, JPushInterface.getAlias());
        tab(3);
        System.out.println("TEXTS " + texts());
    }
}
