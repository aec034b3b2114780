/*
 * Reuses RegisteActivity's phone and SMS-code steps and changes only the title, how the phone
 * check is read and the step after the code is checked. The "act" extra picks the title and is
 * passed on to SetLoginPwdTwoActivity; when it is absent it becomes "login".
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;

import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.VerificationCodeDeliver;
import cn.valbelia.yiliubakgj.utils.OpenActManager;

/**
 * 忘记登录密码 / 修改登录密码 / 设置交易密码: 与注册第一步相同的手机号和验证码步骤,
 * 通过后到 SetLoginPwdTwoActivity 设置新密码
 */
public class ForgetLoginPswActivity extends RegisteActivity {
    /**
     * "login" 登录页忘记密码, "accManage" 设置交易密码, "loginaccManage" 修改登录密码 (账户管理)
     */
    private String act;

    @Override
    public void initView() {
        super.initView();
        // Called after super.initView so it changes the presenter that the parent has already set
        // up.
        mPhoneNumberYesONoWhether.setAct(this, 1);
        act = getIntent().getStringExtra("act");
        if (act == null) {
            act = "login";
            tvTitle.setText("忘记密码");
        } else {
            // Any act other than "accManage" gets the change-login-password title.
            tvTitle.setText("accManage".equals(act) ? "设置交易密码" : "修改登录密码");
            // Only the account-management cases fill in the stored phone number; the login case
            // leaves the field for the user.
            etRegistePhone.setText(BaseApplications.mSpUtils.getString("merMobile"));
        }
    }

    /**
     * 手机号检测: 非 0000 表示手机号已注册, 可以找回密码
     */
    @Override
    public void PhoneNumberYesONoWhether(CodeAndMsg st) {
        // Read the other way round from registration: "0000" means the number is not registered
        // here, and any other code sends the SMS code.
        if ("0000".equals(st.getCode())) {
            showToast("该手机号未注册");
        } else {
            sendSmsCode();
        }
    }

    @Override
    void next(String phone, String smsKey, String smsCode) {
        Intent intent = new Intent(this, SetLoginPwdTwoActivity.class);
        // Phone, SMS key, SMS code and act go into one extra under OpenActManager_KEY, so the next
        // screen gets all four together.
        intent.putExtra(OpenActManager.OpenActManager_KEY, new VerificationCodeDeliver(phone, smsKey, smsCode, act));
        startActivity(intent);
        // Finishing means going back from the password screen skips this step.
        finish();
    }
}
