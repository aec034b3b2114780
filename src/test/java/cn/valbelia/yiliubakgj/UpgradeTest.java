/*
 * Tests the membership upgrade from the Mine page: the level list, the payment options, the online
 * payment page and the activation-code dialog. Codes can be typed, pasted or scanned, and each
 * test checks that the level and the saved profile follow. The helpers press, type, fields and
 * submit work on that dialog. They rely on FIELDS holding its four code boxes in order, so a code
 * is split at "-" and joined again with "-".
 */
package cn.valbelia.yiliubakgj;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.ScanActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import stub.host.Host;
import stub.server.BackendStub;

import static cn.valbelia.yiliubakgj.base.BaseApplications.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * 会员升级: 等级列表, 付费方式, 在线支付页, 激活码 (输入, 粘贴, 扫码), 等级和个人信息随之更新.
 */
public class UpgradeTest extends AppCase {
    /**
     * The four code boxes in order; type writes part i into FIELDS[i], and fields reads them back
     * in the same order.
     */
    private static final int[] FIELDS = {R.id.ed_go_code, R.id.ed_go_code1, R.id.ed_go_code2, R.id.ed_go_code3};

    /** 已实名的用户登录, 从"我的"点升级, 选一个等级, 到付费方式页 */
    private MainActivity openUpgradeOptions() {
        // user(1) starts the merchant at typeid 1, the level asserted as unchanged after a refused
        // code.
        user(1);
        MainActivity main = startLoggedIn();
        tab(3);
        Host.click(R.id.mine_tv_shengji);
        // After a level is picked, the payment list shows row 0 for VIP (typeid 2) and row 1 for
        // 代理商 (typeid 3), as the later tests show.
        item(R.id.lv_upgrade, "代理商");
        return main;
    }

    /** 付费方式第 row 行的按钮 */
    private static void press(int row, int button) {
        ((ListView) Host.top().findViewById(R.id.lv_money_type)).getChildAt(row).findViewById(button).performClick();
        Host.settle();
    }

    private static void type(Dialog d, String code) {
        // The code must have at least four dash-separated parts, or parts[i] throws; any parts
        // after the fourth are ignored.
        String[] parts = code.split("-");
        for (int i = 0; i < 4; i++) {
            ((EditText) d.findViewById(FIELDS[i])).setText(parts[i]);
        }
    }

    private static String fields(Dialog d) {
        StringBuilder sb = new StringBuilder();
        for (int id : FIELDS) {
            // The dash goes only between boxes, so four empty boxes read as "---".
            sb.append(sb.length() > 0 ? "-" : "").append(((EditText) d.findViewById(id)).getText());
        }
        return sb.toString();
    }

    private static void submit(Dialog d) {
        d.findViewById(R.id.btn_go_code).performClick();
        Host.settle();
    }

    @Test
    public void typedActivationCodeRaisesTheLevel() {
        user(1);
        MainActivity main = startLoggedIn();
        tab(3);
        Host.click(R.id.mine_tv_shengji);
        assertTrue(Host.top() instanceof UpgradeActivity);
        // texts() lists the visible texts joined by " | ". The current level is marked, and each
        // level shows its rate and withdrawal fee.
        assertTrue(texts().contains("普通会员 | 费率0.60%  提现2元/笔 | 当前等级 | VIP会员 | 费率0.50%  提现1元/笔 | 代理商 | 费率0.40%  提现1元/笔"));
        item(R.id.lv_upgrade, "VIP会员");
        assertTrue(texts().contains("升级为VIP会员 | 付费99元 | 在线支付 | 激活码 | 升级为代理商 | 付费299元 | 在线支付 | 激活码"));

        press(0, R.id.btn_go_money);
        assertTrue(Host.top() instanceof MyX5WebView);
        // Row 0's online payment opens the area-choice page with goId=1.
        assertTrue(Host.top().getIntent().getStringExtra("url").contains("/page/upgrade/chooseArea.html?goId=1&"));
        Host.back();

        press(0, R.id.btn_go_code);
        type(dialog(), "H4T8-R2N6-B5C1-V202");
        submit(dialog());
        assertEquals("升级成功", toast());
        // After success the upgrade pages close back to the same MainActivity instance.
        assertSame(main, Host.top());
        assertEquals(2, BackendStub.merchant(PHONE).typeid);
        // 个人信息随之刷新: 保存的等级, 费率, 我的页上的等级
        assertEquals("VIP会员", mSpUtils.getString("typeName"));
        // The rate is saved as a string with four decimals; 0.50% is stored as "0.0050".
        assertEquals("0.0050", mSpUtils.getString("typeRate"));
        assertEquals(1, mSpUtils.getInt("commission"));
        assertEquals("VIP会员", text(R.id.mine_tv_dengji));
    }

    @Test
    public void scannedActivationCodeFillsTheDialog() {
        openUpgradeOptions();
        press(1, R.id.btn_go_code);
        dialog().findViewById(R.id.iv_codeScan).performClick();
        Host.settle();
        assertTrue(Host.top() instanceof ScanActivity);
        // Confirming a code on the scan page returns it to the dialog, split across the four
        // boxes.
        Host.type(R.id.ed_scan_code, "W6E1-S4G8-U2Y7-A301");
        Host.click(R.id.btn_scan_ok);
        assertEquals("W6E1-S4G8-U2Y7-A301", fields(dialog()));
        submit(dialog());
        assertEquals("升级成功", toast());
        assertEquals(3, BackendStub.merchant(PHONE).typeid);
        // Reaching typeid 3 also sets the saved merAgent to 1.
        assertEquals(1, mSpUtils.getInt("merAgent"));
    }

    @Test
    public void emptyWrongBadlyPastedAndReusedCodesAreRefused() {
        MainActivity main = openUpgradeOptions();
        press(0, R.id.btn_go_code);
        Dialog d = dialog();
        // Submitting with every box empty only asks for a code.
        submit(d);
        assertEquals("请输入激活码", toast());
        type(d, "AAAA-BBBB-CCCC-DDDD");
        submit(d);
        assertEquals("激活码无效", toast());
        // An invalid code keeps the dialog open and leaves the level as it was.
        assertTrue(d.isShowing());
        assertEquals(1, BackendStub.merchant(PHONE).typeid);

        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // A URI clip has no text to paste, so the long-press reports that there is nothing to
        // paste.
        clip.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("http://api.service.example/")));
        d.findViewById(R.id.ed_go_code1).performLongClick();
        assertEquals("没有粘贴的内容！", toast());
        // Sixteen characters without dashes are refused, and the boxes keep the code typed before.
        clip.setPrimaryClip(ClipData.newPlainText("code", "K7Q2M9X4P3W8V201"));
        d.findViewById(R.id.ed_go_code1).performLongClick();
        assertEquals("您粘贴的激活码格式错误！", toast());
        assertEquals("AAAA-BBBB-CCCC-DDDD", fields(d));
        // A dashed code is spread over all four boxes, even though the long-press was on the
        // second box.
        clip.setPrimaryClip(ClipData.newPlainText("code", "K7Q2-M9X4-P3W8-V201"));
        d.findViewById(R.id.ed_go_code1).performLongClick();
        assertEquals("K7Q2-M9X4-P3W8-V201", fields(d));
        submit(d);
        assertEquals("升级成功", toast());
        assertEquals(2, BackendStub.merchant(PHONE).typeid);

        // 同一个码再用一次 (现在只剩升级为代理商一项)
        Host.click(R.id.mine_tv_shengji);
        item(R.id.lv_upgrade, "代理商");
        press(0, R.id.btn_go_code);
        type(dialog(), "K7Q2-M9X4-P3W8-V201");
        submit(dialog());
        // A code that has already been used is refused, and typeid stays at 2.
        assertEquals("激活码已使用", toast());
        assertEquals(2, BackendStub.merchant(PHONE).typeid);
    }
}
