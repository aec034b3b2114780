/*
 * Second step of a password reset. It reads the phone number, verification code, key and mode tag
 * delivered by the previous screen, adapts the form to that mode, then checks the two typed
 * passwords and sends their hash through ForgetLoginPswPresenter. The "accManage" mode limits
 * input to six masked digits and uses the trading-password request. "login" and "loginaccManage"
 * use the login-password request, which also carries the phone number.
 * CheckForgetLoginPswPresenter treats code "0000" as success, and finishTag, set in initView,
 * decides whether success closes this screen or opens LoginActivity.
 */
package cn.valbelia.yiliubakgj.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.http.Requst;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.VerificationCodeDeliver;
import cn.valbelia.yiliubakgj.presenter.ForgetLoginPswPresenter;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import cn.valbelia.yiliubakgj.utils.OpenActManager;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPwdTwoActivity extends BaseActivity {
    @BindView(R.id.btn_back) Button btnBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right_title) TextView tvRightTitle;
    @BindView(R.id.iv_right_icon) ImageView ivRightIcon;
    @BindView(R.id.et_import_tow_psw) EditText etImportTowPsw;
    @BindView(R.id.et_import_tow_determine_psw) EditText etImportTowDeterminePsw;
    @BindView(R.id.set_tv_determine) TextView setTvDetermine;
    @BindView(R.id.tv_introShow) TextView tv_introShow;

    /**
     * Copied from the VerificationCodeDeliver extra in initView and forwarded unchanged with each
     * request; actTag also picks the mode in both initView and the submit handler.
     */
    private String verifyCode ;
    private String verfKey;
    private String actTag;
    private String phoneNumber;
    private Requst requst = new Requst<>();
    MD5Hash md5Hash = new MD5Hash();
    private VerificationCodeDeliver mVerificationCodeDeliver;
    private ForgetLoginPswPresenter mForgetLoginPswPresenter;
    /*登录密码 交易密码（是否结束当前界面的标记）*/
    private int finishTag = 0;
    /**
     * Must run before any click, since it fills actTag and sets finishTag to 1 only for
     * "accManage", the one mode whose success posts an event and finishes instead of opening
     * LoginActivity.
     */
    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        mForgetLoginPswPresenter = new ForgetLoginPswPresenter();
        mForgetLoginPswPresenter.setAct(this,0);

        //获取验证码
        try{
            // If reading the extra throws, the stack trace is printed and the delivered fields
            // stay null.
            mVerificationCodeDeliver = (VerificationCodeDeliver) OpenActManager.get().getParcelableExtra(this);
            phoneNumber = mVerificationCodeDeliver.getPhoneNumber();
            verfKey = mVerificationCodeDeliver.getVerfKey();
            verifyCode = mVerificationCodeDeliver.getVerifyCode();
            actTag = mVerificationCodeDeliver.getActTag();
        }catch (Exception e){
            e.printStackTrace();
        }
        switch (actTag) {
            case "login":
                tvTitle.setText("修改登录密码");
                break;
            case "accManage":
                tvTitle.setText("设置交易密码");
                finishTag=1;
                // TYPE_CLASS_NUMBER alone carries no password variation, so the digits are masked
                // only by the transformation applied a few lines later.
                etImportTowPsw.setInputType(InputType.TYPE_CLASS_NUMBER);
                etImportTowDeterminePsw.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_introShow.setText("交易密码由6位数字组成");
                // The six-character cap here, together with the submit check for more than five
                // characters, means a trading password must be exactly six digits.
                etImportTowPsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etImportTowDeterminePsw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etImportTowPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etImportTowDeterminePsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case "loginaccManage":
                tvTitle.setText("修改登录密码");
                break;
            default:
                break;
        }

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_set_login_pwd_two;
    }

    @Override
    @OnClick({R.id.btn_back,R.id.set_tv_determine})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.set_tv_determine:
                String ImportTowPsw = etImportTowPsw.getText().toString();
                String towDeterminePsw = etImportTowDeterminePsw.getText().toString();

                // Checks run in order: both fields empty, then mismatch, then length. One empty
                // field and one filled, such as "" and "abc", fails as a mismatch rather than as
                // empty.
                if ("".equals(ImportTowPsw) && "".equals(towDeterminePsw)){
                    showToast("请输入密码");
                } else if (!ImportTowPsw.equals(towDeterminePsw)) {
                    showToast("输入密码不一致");
                } else if (!(towDeterminePsw.length() > 5)) {
                    // Lengths 0 to 5 land here, for example "12345"; "123456" passes. Only the
                    // message differs by mode.
                    if (actTag.equals("accManage")) {
                        showToast("交易密码由6位数字组成");
                    } else {
                        showToast("请输入大于6位的密码！");
                    }

                } else {
                    // Only the string returned by getMD5ofStr is passed on; the typed password
                    // itself goes into no request.
                    String md5Psw = md5Hash.getMD5ofStr(towDeterminePsw);

                    // An unknown actTag passes validation but sends nothing.
                    switch (actTag) {
                        case "login":
                            RequestForgetLoginPswPresenter(verifyCode, verfKey, md5Psw, phoneNumber);
                            break;
                        case "accManage":
                            mForgetEpayPassPresenter(verifyCode, verfKey, md5Psw);
                            break;
                        case "loginaccManage":
                            RequestForgetLoginPswPresenter(verifyCode, verfKey, md5Psw, phoneNumber);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Trading-password request: unlike the login request, it takes no phone number.
     */
    public void mForgetEpayPassPresenter(String verifyCode, String verfKey, String md5Psw){
            mForgetLoginPswPresenter.mForgetEpayPassPresenter(verifyCode, verfKey, md5Psw);
    }

    public void RequestForgetLoginPswPresenter(String verifyCode, String verfKey, String md5psw, String phoneNumber){
        mForgetLoginPswPresenter.mForgetLoginPswPresenter(verifyCode, verfKey, md5psw, phoneNumber);


    }
    /**
     * Code "0000" shows a success toast. Any other code shows the server's message and leaves the
     * form as it is.
     */
    public void CheckForgetLoginPswPresenter(CodeAndMsg mcm) {
        if (mcm.getCode().equals("0000")) {
            showToast("修改成功");
            // With finishTag 1 the string "交易密码修改成功" is posted on EventBus and this screen closes;
            // otherwise LoginActivity is opened through goActivityKill.
            if(finishTag==1){
                EventBus.getDefault().post("交易密码修改成功");
                this.finish();
            }else {
                OpenActManager.get().goActivityKill(this,LoginActivity.class);
            }
        } else {
            showToast(mcm.getMsg());
        }
    }

    /**
     * A failure that carries only a message is shown as a toast, and nothing else changes.
     */
    public void CheckForgetLoginPswPresenterError(String msg) {
        showToast(msg);
    }
}
