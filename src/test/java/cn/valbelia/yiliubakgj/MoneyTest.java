package cn.valbelia.yiliubakgj;

import android.view.ViewGroup;

import org.junit.Test;

import cn.valbelia.yiliubakgj.activity.MainActivity;
import stub.host.Host;
import stub.server.BackendStub;

public class MoneyTest extends AppCase {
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
    public void explore() {
        Host.out = System.out;
        BackendStub.addMerchant(PHONE, new cn.valbelia.yiliubakgj.utils.MD5Hash().getMD5ofStr(PASSWORD), "张三");
        BackendStub.merchant(PHONE).merReal = 1;
        BackendStub.merchant(PHONE).typeid = 2;
        int c1 = BackendStub.addCard(PHONE, 1, "6222020200112233445", 2);
        int c2 = BackendStub.addCard(PHONE, 5, "6225880011223344", 2);
        int cc = BackendStub.addCard(PHONE, 5, "6225760011223344", 1);
        BackendStub.addBill(PHONE, cc, 2, "300.00", "2024-05-02 10:00:00");
        BackendStub.addBill(PHONE, cc, 1, "200.00", "2024-06-02 10:00:00");
        BackendStub.credit(PHONE, 0, "150.00", "返佣");
        BackendStub.credit(PHONE, 1, "500.00", "充值");
        startLoggedIn();
        tab(3);
        Host.click(R.id.mine_tv_jiesuanka);
        System.out.println("TOP " + Host.top() + " :: " + texts());
        Host.back();
        Host.click(R.id.mine_lin_huankuanjin);
        System.out.println("TOP " + Host.top() + " :: " + texts());
        Host.back();
        tab(0);
        System.out.println("TOP " + Host.top() + " :: " + texts());
    }
}
