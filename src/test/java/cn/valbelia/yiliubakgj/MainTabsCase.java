package cn.valbelia.yiliubakgj;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

/**
 * 主页面 (首页, 发现, 分享, 我的) 上的用户操作: 备好用户, 登录, 点标签, 按文字点列表或格子的一项.
 */
public abstract class MainTabsCase extends AppCase {

    /** 已注册的用户 PHONE, 实名状态 merReal (0 未实名, 1 已实名, 2 审核中) */
    protected static Merchant user(int merReal) {
        Merchant m = BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        m.merReal = merReal;
        return m;
    }

    /** 在打开的登录页上登录 */
    protected static void logIn() {
        Host.type(R.id.et_login_phone, PHONE);
        Host.type(R.id.et_login_psw, PASSWORD);
        Host.click(R.id.btn_login);
    }

    /** 点底部导航的第 i 个标签 (0 首页, 1 发现, 2 分享, 3 我的; 我的会刷新个人信息) */
    protected static void tab(int i) {
        ViewGroup tabs = (ViewGroup) Host.find(MainActivity.class)
                .findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(i).performClick();
        Host.settle();
    }

    /** 点列表或格子 listId 里文字含 text 的一项 */
    protected static void item(int listId, String text) {
        AdapterView<?> list = (AdapterView<?>) Host.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (Host.texts(v).contains(text)) {
                list.performItemClick(v, list.getFirstVisiblePosition() + i, i);
                Host.settle();
                return;
            }
        }
        throw new AssertionError(text + " 不在 " + Host.texts(list));
    }

    protected static String texts() {
        return Host.texts(Host.top().getWindow().getDecorView());
    }

    protected static String text(int id) {
        return ((TextView) Host.top().findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
