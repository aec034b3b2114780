/*
 * Drives the three-step real-name verification through the app's own screens, with Host doing the
 * clicks and typing and BackendStub acting as the server. Each test first reaches its step through
 * toStepOne, toStepTwo or toStepThree. Each of these builds on the one before, scanning a card and
 * pressing next. scan fills the scan page's visible fields in order and presses its button.
 * picture puts a JPEG in the public Pictures folder for the hand-photo step. confirm checks and
 * accepts the latest dialog. assertUnderReview checks the server record, the saved merReal and
 * that the Mine page no longer reopens step one.
 */
package cn.valbelia.yiliubakgj;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.valbelia.yiliubakgj.activity.AuthenticationIntelligentActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationThreeActivity;
import cn.valbelia.yiliubakgj.activity.AuthenticationTwoActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 实名认证三步: 我的 → 实名认证 → 身份证 → 储蓄卡 → 手持照片 → 审核中.
 */
public class RealNameTest extends AppCase {
    private static final String NAME = "李雷";
    private static final String CERT = "11010119900307775X";
    /**
     * A 19-digit number that the bank step accepts; the 8-digit "62220202" used below is refused
     * as badly formatted.
     */
    private static final String CARD = "6222020200112233445";

    @Test
    public void idCardScannedUploadedAndShown() {
        toStepOne();
        // Arguments follow the scan form's field order: on the ID step the name comes first and
        // the number second.
        scan(NAME, CERT);
        assertEquals("扫描成功", toast());
        assertEquals(NAME, text(R.id.tv_name));
        assertEquals(CERT, text(R.id.tv_number));
        Host.click(R.id.btn_cardnext);
        AuthenticationTwoActivity two = (AuthenticationTwoActivity) Host.top();
        assertEquals(NAME, two.getIntent().getStringExtra("cardName"));
        assertEquals(CERT, two.getIntent().getStringExtra("cardNo"));
        // The saved URL must point into the backend's files and end in cardImage.jpg, so the scan
        // image was uploaded before the next step opened.
        assertTrue(BaseApplications.mSpUtils.getString("cardImg_url").matches("http://.*/files/.*cardImage.jpg"));
    }

    @Test
    public void bankCardScannedCheckedAndUploaded() {
        toStepTwo();
        scan(CARD, "中国工商银行");
        assertEquals("中国工商银行", text(R.id.bank_name));
        assertEquals(CARD, text(R.id.card_number));
        Host.click(R.id.btn_bank_next);
        AuthenticationThreeActivity three = (AuthenticationThreeActivity) Host.top();
        // The bank code comes from matching the scanned bank name against the server's list.
        // cardName is carried over from step one.
        assertEquals("1", three.getIntent().getStringExtra("bankCode"));
        assertEquals(CARD, three.getIntent().getStringExtra("bankNo"));
        assertEquals(NAME, three.getIntent().getStringExtra("cardName"));
        assertTrue(BaseApplications.mSpUtils.getString("bankImg_url").contains("bankImage.jpg"));
    }

    @Test
    public void handPhotoSubmittedAndAccountUnderReview() throws Exception {
        toStepThree();
        // Writes the photo into Pictures before the hand-photo view is clicked, so there is an
        // image when that click runs.
        picture();
        Host.click(R.id.auth_manCardImage);
        Host.click(R.id.btn_submit_authentiction);
        confirm("实名认证已提交！");
        assertUnderReview();
    }

    @Test
    public void intelligentStepSubmitsWhenServerTurnsItOn() throws Exception {
        // Turning effectiveDate on in the server config before the app starts sends the submit
        // button to the intelligent page instead of submitting directly.
        BackendStub.appConfig().addProperty("effectiveDate", true);
        toStepThree();
        picture();
        Host.click(R.id.auth_manCardImage);
        Host.click(R.id.btn_submit_authentiction);
        assertTrue(Host.top() instanceof AuthenticationIntelligentActivity);
        // 从智能页返回后还能再提交
        Host.back();
        Host.click(R.id.btn_submit_authentiction);
        assertTrue(Host.top() instanceof AuthenticationIntelligentActivity);
        // merReal is still 0 after two visits, so opening the intelligent page submits nothing;
        // only iv_new_recognition does.
        assertEquals(0, BackendStub.merchant(PHONE).merReal);
        Host.click(R.id.iv_new_recognition);
        // On this path success shows as a toast, not as the confirm dialog of the direct path.
        assertEquals("实名认证已提交！", toast());
        assertUnderReview();
    }

    @Test
    public void idCardNeedsNameAndScan() {
        toStepOne();
        // A name typed without a scan is refused with the scan prompt, not accepted.
        Host.type(R.id.tv_name, NAME);
        Host.click(R.id.btn_cardnext);
        assertEquals("请扫描身份证信息", toast());
        scan(NAME, CERT);
        // Even after a good scan, clearing the name must still block the next step.
        Host.type(R.id.tv_name, "");
        Host.click(R.id.btn_cardnext);
        assertEquals("姓名不能为空", toast());
        assertTrue(Host.top() instanceof AuthenticationOneActivity);
    }

    @Test
    public void bankCardNeedsScanLongNumberAndSupportedBank() {
        toStepTwo();
        Host.click(R.id.btn_bank_next);
        assertEquals("请扫描银行卡信息", toast());
        // Only 8 digits, so the format check fails on the next click.
        scan("62220202", "工商银行");
        Host.click(R.id.btn_bank_next);
        assertEquals("银行卡号格式不正确", toast());
        // With the field empty, the empty-number message shows instead of the format message.
        Host.type(R.id.card_number, "");
        Host.click(R.id.btn_bank_next);
        assertEquals("银行卡号不能为空", toast());
        // 再扫一张服务器不支持的银行的卡: 提示后表单清空, 被拒的扫描不能再提交
        scan(CARD, "火星银行");
        confirm("暂不支持此卡");
        assertEquals("", text(R.id.card_number));
        assertEquals("", text(R.id.bank_name));
        // A number typed by hand after the rejection still counts as not scanned.
        Host.type(R.id.card_number, CARD);
        Host.click(R.id.btn_bank_next);
        assertEquals("请扫描银行卡信息", toast());
        assertTrue(Host.top() instanceof AuthenticationTwoActivity);
    }

    @Test
    public void bankListFailureAsksForANewScan() {
        toStepTwo();
        // The backend is down only while scanning, so the bank-list lookup fails. It is back up
        // before the click, so the refusal comes from the failed scan.
        BackendStub.stop();
        scan(CARD, "工商银行");
        BackendStub.start();
        Host.click(R.id.btn_bank_next);
        assertEquals("请扫描银行卡信息", toast());
        assertTrue(Host.top() instanceof AuthenticationTwoActivity);
    }

    @Test
    public void handPhotoNeededAndSubmittedOnce() throws Exception {
        toStepThree();
        Host.click(R.id.btn_submit_authentiction);
        assertEquals("请拍照后，提交数据！", toast());
        picture();
        Host.click(R.id.auth_manCardImage);
        // 第一次提交还在路上时再点一次
        int toasts = ShadowToast.shownToastCount();
        View submit = Host.top().findViewById(R.id.btn_submit_authentiction);
        submit.performClick();
        // Only the main looper is idled here, not settle(), so the first submit's HTTP call is
        // still running when the second click lands.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        Host.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        confirm("实名认证已提交！");
        // The server holds merReal 2 after a single confirmed submission.
        assertEquals(2, BackendStub.merchant(PHONE).merReal);
    }

    /** 登录的用户从 我的 → 实名认证 进入第一步 */
    private void toStepOne() {
        startLoggedIn();
        // The bottom bar's item container comes from the bottom-navigation library; child 3 is the
        // fourth tab, the Mine page.
        ViewGroup tabs = (ViewGroup) Host.find(MainActivity.class)
                .findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        tabs.getChildAt(3).performClick();
        Host.settle();
        Host.click(R.id.mine_tv_shiming);
    }

    private void toStepTwo() {
        toStepOne();
        scan(NAME, CERT);
        Host.click(R.id.btn_cardnext);
    }

    private void toStepThree() {
        toStepTwo();
        scan(CARD, "工商银行");
        Host.click(R.id.btn_bank_next);
    }

    /** 点卡片打开扫描页, 填上扫描读出的字段, 确定 */
    private static void scan(String... fields) {
        // The ID step's card image has id iv_facade; the bank step uses card_image.
        Host.click(Host.top() instanceof AuthenticationOneActivity ? R.id.iv_facade : R.id.card_image);
        // The scan page's form is the first child of its content view; its children are walked in
        // layout order.
        ViewGroup form = (ViewGroup) ((ViewGroup) Host.top().findViewById(android.R.id.content)).getChildAt(0);
        int f = 0;
        for (int i = 0; i < form.getChildCount(); i++) {
            View v = form.getChildAt(i);
            // Only visible EditTexts take a value. If fewer values are passed than there are
            // visible fields before the button, fields[f++] throws.
            if (v instanceof EditText && v.getVisibility() == View.VISIBLE) {
                ((EditText) v).setText(fields[f++]);
            } else if (v instanceof Button) {
                // The first Button submits the form, and the loop stops there, so fields after it
                // are left as they are.
                v.performClick();
                break;
            }
        }
        Host.settle();
    }

    /** 手机相册里已有的一张照片 */
    private static void picture() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs keeps the FileOutputStream from failing when Pictures does not exist yet in the
        // test file system.
        dir.mkdirs();
        // A 600×800 image filled with one colour, saved as JPEG at quality 90 under the name
        // IMG_0001.jpg.
        Bitmap b = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff88aacc);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_0001.jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static void confirm(String message) {
        // The latest dialog must be a support-library AlertDialog that is still showing.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling after the positive button lets the work it starts (closing pages, refreshing)
        // finish before the next assertion.
        Host.settle();
    }


    /** 服务器记下申请; 刷新个人信息后 我的 页显示审核中 */
    private static void assertUnderReview() {
        Merchant m = BackendStub.merchant(PHONE);
        // merReal 2 is what the server holds after submission, and the same value must be cached
        // in mSpUtils once the profile is refreshed.
        assertEquals(2, m.merReal);
        assertEquals(NAME, m.realName);
        assertEquals(CERT, m.realCertNo);
        assertTrue(Host.top() instanceof MainActivity);
        assertEquals(2, BaseApplications.mSpUtils.getInt("merReal"));
        Host.click(R.id.mine_tv_shiming);
        assertEquals("实名审核中", toast());
        // With the account under review, clicking 实名认证 only toasts and does not open step one
        // again.
        assertFalse(Host.top() instanceof AuthenticationOneActivity);
    }
}
