package cn.valbelia.yiliubakgj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationThreeActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationTwoActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import stub.host.Host;
import stub.server.BackendStub;

public class RealNameTest extends AppCase {

    @Test
    public void explore() throws Exception {
        Host.out = System.out;
        startLoggedIn();
        mineRow();
        scanIdCard("李雷", "110101199003077758");
        Host.click(R.id.btn_cardnext);
        scanBankCard("6222020200112233445", "工商银行");
        Host.click(R.id.btn_bank_next);
        picture();
        Host.click(R.id.auth_manCardImage);
        Host.click(R.id.btn_submit_authentiction);
        System.out.println("DLG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        Host.settle();
        System.out.println("TOP " + Host.top() + " merReal " + BackendStub.merchant(PHONE).merReal);
        Host.click(R.id.mine_tv_shiming);
        System.out.println("toast " + toast());
        Host.out = null;
    }

    /** 我的 → 实名认证 */
    private void mineRow() {
        MainActivity main = Host.find(MainActivity.class);
        ViewGroup tabs = (ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(3).performClick();
        Host.settle();
        Host.click(R.id.mine_tv_shiming);
    }

    /** 在扫描页上 "读出" 卡面并确定 */
    private static void scan(String... fields) {
        Host.click(Host.top() instanceof AuthenticationOneActivity ? R.id.iv_facade : R.id.card_image);
        ViewGroup root = (ViewGroup) ((ViewGroup) Host.top().findViewById(android.R.id.content)).getChildAt(0);
        int f = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof EditText && v.getVisibility() == View.VISIBLE && f < fields.length) {
                ((EditText) v).setText(fields[f++]);
            }
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof Button) {
                v.performClick();
                break;
            }
        }
        Host.settle();
    }

    private static void scanIdCard(String name, String number) {
        scan(name, number);
    }

    private static void scanBankCard(String number, String bank) {
        scan(number, bank);
    }

    /** 手机相册里的一张照片 */
    private static void picture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff88aacc);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_hand.jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
