/*
 * Runs the app's account screens against a stub backend: each test seeds merchants in BackendStub,
 * types into views and clicks ids through Host, then checks the top activity, the toast, the
 * stored preferences and the stub's merchant records. SMS and image codes are read back from the
 * stub. Several tests stop the backend to check that failures are shown and the user stays on the
 * same screen. Two helpers cover steps shared by registration, password reset and setting the
 * transaction password.
 */
package cn.valbelia.yiliubakgj;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.valbelia.yiliubakgj.activity.AcctInfoActivity;
import cn.valbelia.yiliubakgj.activity.AcctManageActivity;
import cn.valbelia.yiliubakgj.activity.ForgetLoginPswActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.RegisteActivity;
import cn.valbelia.yiliubakgj.activity.RegisteTwoActivity;
import cn.valbelia.yiliubakgj.activity.SetLoginPwdTwoActivity;
import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.model.VerificationCodeDeliver;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import cn.valbelia.yiliubakgj.utils.OpenActManager;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static cn.valbelia.yiliubakgj.base.BaseApplications.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账户: 登录, 注册, 找回/修改密码, 交易密码, 个人资料, 设置, 退出, 个人信息刷新
 */
public class AccountTest extends AppCase {
    /**
     * Never seeded, so it is used for registration and for unregistered-phone checks.
     */
    private static final String NEW_PHONE = "13900000002";

    private static String md5(String s) {
        // Passwords are compared as MD5 hex because the stub's merchant records hold that form.
        return new MD5Hash().getMD5ofStr(s);
    }



    /** 手机号, 图形验证码, 获取短信验证码 (注册与找回密码共用的第一步) */
    private static void requestSms(String phone) {
        Host.type(R.id.et_registe_phone, phone);
        // Uses the stub's latest image code, so the open screen must already have requested a
        // captcha.
        Host.type(R.id.et_img_code, BackendStub.lastImageCode());
        Host.click(R.id.tv_get_sms);
    }

    /** 短信验证码通过后, 两次输入新密码 */
    private static void smsAndNewPassword(String phone, String psw) {
        // After the code is accepted, the password screen must be on top before both new-password
        // fields are filled.
        Host.type(R.id.et_sms_code, BackendStub.lastSmsCode(phone));
        Host.click(R.id.btn_next);
        assertTrue(Host.top() instanceof SetLoginPwdTwoActivity);
        Host.type(R.id.et_import_tow_psw, psw);
        Host.type(R.id.et_import_tow_determine_psw, psw);
        Host.click(R.id.set_tv_determine);
    }


    @Test
    public void logInFromTheMineTab() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        startApp();
        tab(3);
        assertTrue(Host.top() instanceof LoginActivity);
        logIn(PHONE, PASSWORD);
        assertTrue(Host.top() instanceof MainActivity);
        assertNull(Host.find(LoginActivity.class));
        assertEquals(BackendStub.merchant(PHONE).merId, mSpUtils.getString("merId"));
        // The stored token is expected to be 32 characters long.
        assertEquals(32, mSpUtils.getString("tokenId").length());
        tab(3);
        // The mine tab shows the phone with the membership level, 普通会员 for a fresh merchant.
        assertTrue(texts().contains(PHONE + " | 普通会员"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        Host.open(LoginActivity.class, new Intent());
        // An empty phone is checked first, then an empty password, then a wrong one; none of them
        // stores a token.
        logIn("", PASSWORD);
        assertEquals("请输入手机号", toast());
        logIn(PHONE, "");
        assertEquals("请输入密码", toast());
        logIn(PHONE, "abc99999");
        assertEquals("账号或密码错误", toast());
        assertTrue(Host.top() instanceof LoginActivity);
        assertEquals("", mSpUtils.getString("tokenId"));
    }

    @Test
    public void registerWithInviterThenLoggedIn() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        startApp();
        tab(3);
        Host.click(R.id.tv_login_registe);
        requestSms(NEW_PHONE);
        assertEquals("验证码已发送", toast());
        Host.type(R.id.et_sms_code, BackendStub.lastSmsCode(NEW_PHONE));
        Host.click(R.id.btn_next);
        assertTrue(Host.top() instanceof RegisteTwoActivity);
        Host.type(R.id.et_registe_psw, "xyz98765");
        Host.type(R.id.et_registe_psw_again, "xyz98765");
        Host.type(R.id.et_registe_referphone, PHONE);
        Host.click(R.id.btn_registe);
        Merchant m = BackendStub.merchant(NEW_PHONE);
        // The stub stores the chosen password's MD5 and links the new merchant to the phone
        // entered as referrer.
        assertEquals(md5("xyz98765"), m.loginPass);
        assertEquals(BackendStub.merchant(PHONE).merId, m.merParentId);
        // Registration also logs the new merchant in, storing its id and landing on the main
        // screen.
        assertEquals(m.merId, mSpUtils.getString("merId"));
        assertTrue(Host.top() instanceof MainActivity);
    }

    @Test
    public void registerRefusesARegisteredPhoneAndAWrongSmsCode() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        Host.open(RegisteActivity.class, new Intent());
        requestSms(PHONE);
        assertEquals("该手机号已注册", toast());
        // A registered phone is refused before any SMS code is issued for it.
        assertNull(BackendStub.lastSmsCode(PHONE));
        requestSms(NEW_PHONE);
        String code = BackendStub.lastSmsCode(NEW_PHONE);
        // Chooses whichever of two fixed codes differs from the real one, so the input is always
        // wrong.
        Host.type(R.id.et_sms_code, code.equals("111111") ? "222222" : "111111");
        Host.click(R.id.btn_next);
        assertEquals("验证码错误", toast());
        assertTrue(Host.top() instanceof RegisteActivity);
        assertNull(BackendStub.merchant(NEW_PHONE));
    }

    @Test
    public void forgottenPasswordResetBySmsThenNewOneLogsIn() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        startApp();
        tab(3);
        Host.click(R.id.tv_login_forget);
        assertTrue(Host.top() instanceof ForgetLoginPswActivity);
        requestSms(PHONE);
        smsAndNewPassword(PHONE, "new54321");
        assertEquals("修改成功", toast());
        // The reset stores the new hash, and the old password no longer logs in.
        assertEquals(md5("new54321"), BackendStub.merchant(PHONE).loginPass);
        assertTrue(Host.top() instanceof LoginActivity);
        logIn(PHONE, PASSWORD);
        assertEquals("账号或密码错误", toast());
        logIn(PHONE, "new54321");
        assertTrue(Host.top() instanceof MainActivity);
        assertEquals(PHONE, mSpUtils.getString("merMobile"));
    }

    @Test
    public void forgottenPasswordNeedsARegisteredPhone() {
        Host.open(ForgetLoginPswActivity.class, new Intent());
        requestSms(NEW_PHONE);
        assertEquals("该手机号未注册", toast());
        assertNull(BackendStub.lastSmsCode(NEW_PHONE));
    }

    @Test
    public void newPasswordMustMatchAndBeLongEnough() {
        // Opens the password screen directly with the object the SMS step would otherwise pass to
        // it.
        Intent i = new Intent().putExtra(OpenActManager.OpenActManager_KEY, new VerificationCodeDeliver(PHONE, "k", "1", "login"));
        Host.open(SetLoginPwdTwoActivity.class, i);
        Host.type(R.id.et_import_tow_psw, "abc123");
        Host.type(R.id.et_import_tow_determine_psw, "abc124");
        Host.click(R.id.set_tv_determine);
        assertEquals("输入密码不一致", toast());
        // Five characters are refused with the length message after the mismatch case, so matching
        // is checked before length.
        Host.type(R.id.et_import_tow_psw, "abc12");
        Host.type(R.id.et_import_tow_determine_psw, "abc12");
        Host.click(R.id.set_tv_determine);
        assertEquals("请输入大于6位的密码！", toast());
        assertTrue(Host.top() instanceof SetLoginPwdTwoActivity);
    }

    @Test
    public void passwordResetTellsANetworkFailure() {
        Intent i = new Intent().putExtra(OpenActManager.OpenActManager_KEY, new VerificationCodeDeliver(PHONE, "k", "1", "login"));
        Host.open(SetLoginPwdTwoActivity.class, i);
        BackendStub.stop();
        Host.type(R.id.et_import_tow_psw, "new54321");
        Host.type(R.id.et_import_tow_determine_psw, "new54321");
        Host.click(R.id.set_tv_determine);
        // String.valueOf keeps a missing toast from causing a NullPointerException instead of a
        // plain failure.
        assertTrue(String.valueOf(toast()).startsWith("Failed to connect"));
        assertTrue(Host.top() instanceof SetLoginPwdTwoActivity);
    }

    @Test
    public void setTheTransactionPasswordFromAccountManagement() {
        startLoggedIn();
        tab(3);
        Host.click(R.id.mine_lin_guanli);
        assertTrue(Host.top() instanceof AcctManageActivity);
        Host.click(R.id.acct_manage_set_jiaoyi_pwd);
        assertTrue(texts().contains("设置交易密码 | " + PHONE));
        Host.type(R.id.et_img_code, BackendStub.lastImageCode());
        Host.click(R.id.tv_get_sms);
        // The transaction password reuses the SMS and new-password steps; the stub then holds its
        // MD5 as payPass.
        smsAndNewPassword(PHONE, "135790");
        assertEquals("修改成功", toast());
        assertEquals(md5("135790"), BackendStub.merchant(PHONE).payPass);
        assertTrue(Host.top() instanceof MainActivity);
    }

    @Test
    public void accountInfoShowsTheStoredProfile() {
        startLoggedIn();
        tab(3);
        Host.click(R.id.mine_tv_ziliao);
        assertTrue(Host.top() instanceof AcctInfoActivity);
        Merchant m = BackendStub.merchant(PHONE);
        String t = texts();
        for (String s : new String[]{"张三", PHONE, m.merCode, m.merTime, "未实名", "2元/笔", "0.70%", "0.60%"}) {
            // The failure message includes all visible text so a missing value can be located.
            assertTrue(s + " in " + t, t.contains(s));
        }
    }

    @Test
    public void settingsReadAndToggleTheSwitches() {
        startLoggedIn();
        // Withdrawals are switched off before settings loads, so that switch starts closed and the
        // transaction switch starts open.
        BackendStub.merchant(PHONE).withdrawals = 0;
        tab(3);
        Host.click(R.id.mine_tv_shezhi);
        SettingActivity s = (SettingActivity) Host.top();
        assertEquals(R.drawable.set_guanbi, drawable(s, R.id.img_setting_tixian_switch));
        assertEquals(R.drawable.set_dakai, drawable(s, R.id.img_setting_jiaoyi_switch));
        // A successful click sends the flipped value to the stub and swaps the drawable.
        Host.click(R.id.img_setting_tixian_switch);
        assertEquals("设置成功", toast());
        assertEquals(1, BackendStub.merchant(PHONE).withdrawals);
        assertEquals(R.drawable.set_dakai, drawable(s, R.id.img_setting_tixian_switch));
        Host.click(R.id.img_setting_jiaoyi_switch);
        assertEquals(0, BackendStub.merchant(PHONE).transaction);
        assertEquals(R.drawable.set_guanbi, drawable(s, R.id.img_setting_jiaoyi_switch));
        // 没保存的开关退回原状态, 再点发的是对的值
        BackendStub.stop();
        // Withdrawals is 1 here; the failed click leaves the icon open, and after restart the next
        // click sends 0.
        Host.click(R.id.img_setting_tixian_switch);
        assertEquals(R.drawable.set_dakai, drawable(s, R.id.img_setting_tixian_switch));
        BackendStub.start();
        Host.click(R.id.img_setting_tixian_switch);
        assertEquals(0, BackendStub.merchant(PHONE).withdrawals);
    }

    @Test
    public void settingsAndLogOutFailuresAreShown() {
        startLoggedIn();
        tab(3);
        BackendStub.stop();
        Host.click(R.id.mine_tv_shezhi);
        // Opening settings with the backend down shows the connection error.
        assertTrue(toast().contains("Failed to connect"));
        // Clearing recorded toasts makes the next check see only the logout failure.
        ShadowToast.reset();
        Host.click(R.id.setting_tv_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's negative button starts logout; settling runs the request before the checks.
        Host.settle();
        assertTrue(toast().contains("Failed to connect"));
        assertTrue(Host.top() instanceof SettingActivity);
    }

    private static int drawable(SettingActivity s, int id) {
        // Returns the resource id the ImageView's drawable was created from, through Robolectric's
        // shadow.
        return shadowOf(((ImageView) s.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logOutEndsTheSessionAndAsksForLoginAgain() throws Exception {
        startLoggedIn();
        String token = mSpUtils.getString("tokenId");
        tab(3);
        Host.click(R.id.mine_tv_shezhi);
        Host.click(R.id.setting_tv_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertTrue(Host.top() instanceof LoginActivity);
        assertNull(Host.find(SettingActivity.class));
        // Logout also stops push.
        assertTrue(JPushInterface.isPushStopped(null));
        assertEquals("", mSpUtils.getString("tokenId"));
        // 旧的 tokenId 已被服务端作废
        okhttp3.Response r = OkGo.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://api.appservice.example/v1/merchant/getmerchantinfo").header("tokenId", token)
                .post(okhttp3.RequestBody.create(null, "{}")).build()).execute();
        // A raw request carrying the old token gets code 9001 from the stub.
        assertTrue(r.body().string().contains("\"code\":\"9001\""));
        Host.back();
        tab(0);
        tab(3);
        // Going back and reopening the mine tab still leads to login, so the app keeps no session.
        assertTrue(Host.top() instanceof LoginActivity);
    }

    @Test
    public void mineTabRefreshesTheProfileAndPushAliasIsTheMerchant() {
        // Clearing the alias first means the check below sees only what login set.
        JPushInterface.setAlias(null, 0, null);
        startLoggedIn();
        Merchant m = BackendStub.merchant(PHONE);
        // After login, the push alias is the merchant id.
        assertEquals(m.merId, JPushInterface.getAlias());
        // The stub merchant changes after login, yet the mine tab shows the new level and card
        // entry, so opening the tab fetches the profile again.
        m.typeid = 2;
        m.merReal = 1;
        tab(3);
        assertEquals("VIP会员", mSpUtils.getString("typeName"));
        assertTrue(texts().contains(PHONE + " | VIP会员"));
        assertTrue(texts().contains("银行卡管理"));
    }
}
