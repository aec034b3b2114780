/*
 * Runs the first registration step: a phone number, an image captcha and an SMS code, each checked
 * by a server round trip before the user moves on. initView loads a captcha and keeps its key in
 * imgKey. Tapping get-SMS first asks PhoneNumberYesONoWhether about the number, and only code 0000
 * from that check leads to sendSmsCode, which sends the typed captcha with imgKey and the phone. A
 * 0000 reply there stores smsKey, which btn_next requires before LtCheckMsgCodePresenter verifies
 * the typed code; on 0000 the phone, smsKey and code go to RegisteTwoActivity and this screen
 * closes.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.model.MsgCodeModel;
import cn.landenix.model.VerifyImg;
import cn.landenix.myinterface.CheckMsgCodeInterface;
import cn.landenix.myinterface.VerificationCodeMsginterface;
import cn.landenix.myinterface.VerificationCodeinterface;
import cn.landenix.registered.LtCheckMsgCodePresenter;
import cn.landenix.registered.LtVerificationCodeMsgPresenter;
import cn.landenix.registered.LtVerificationCodePresenter;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.presenter.PhoneNumberYesONoWhether;

/**
 * 注册第一步: 手机号, 图形验证码, 短信验证码
 */
public class RegisteActivity extends BaseActivity implements VerificationCodeinterface, VerificationCodeMsginterface, CheckMsgCodeInterface {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_registe_phone)
    EditText etRegistePhone;
    @BindView(R.id.et_img_code)
    EditText etImgCode;
    @BindView(R.id.iv_img_code)
    ImageView ivImgCode;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;

    /**
     * Phone number captured when get-SMS is tapped; the SMS request and the hand-off to step two
     * use this value, not the box's current text.
     */
    String phone;
    /**
     * Key of the captcha image now shown; it is replaced on every reload, so the typed captcha
     * must match the latest picture.
     */
    String imgKey;
    /**
     * Null until an SMS send succeeds; btn_next refuses to verify while it is empty.
     */
    String smsKey;
    PhoneNumberYesONoWhether mPhoneNumberYesONoWhether;
    LtVerificationCodePresenter mVerificationCodePresenter;

    @Override
    public void initView() {
        tvTitle.setText("注册");
        mPhoneNumberYesONoWhether = new PhoneNumberYesONoWhether();
        mPhoneNumberYesONoWhether.setAct(this, 0);
        mVerificationCodePresenter = new LtVerificationCodePresenter(this);
        // Requests the first captcha at once so the image is there before the user taps get-SMS.
        mVerificationCodePresenter.VCode();
    }

    @Override
    public int getResourceId() {
        return R.layout.act_registe;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.iv_img_code, R.id.tv_get_sms, R.id.btn_next})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_img_code://换一张
                mVerificationCodePresenter.VCode();
                break;
            case R.id.tv_get_sms://先查手机号, 再发短信
                phone = etRegistePhone.getText().toString().trim();
                // Only checks that the captcha box is non-empty; the captcha itself is judged by
                // the server when the SMS is requested.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(etImgCode.getText().toString())) {
                    showToast("请输入图形验证码");
                } else {
                    // The number check comes first; its answer arrives in
                    // PhoneNumberYesONoWhether(CodeAndMsg), which sends the SMS only on code 0000.
                    mPhoneNumberYesONoWhether.mPhoneNumgber(phone, SpAppDetailsModel.getInsatance(mContext).getPlaid());
                }
                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(smsKey)) {
                    showToast("请先获取短信验证码");
                } else if (TextUtils.isEmpty(etSmsCode.getText().toString())) {
                    showToast("请输入短信验证码");
                } else {
                    // The trimmed code is checked against smsKey, and the reply arrives in
                    // SuccessCh.
                    new LtCheckMsgCodePresenter(this).mCheckMsgCode(etSmsCode.getText().toString().trim(), smsKey);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 手机号检测: 0000 表示手机号未注册, 可以注册
     */
    public void PhoneNumberYesONoWhether(CodeAndMsg st) {
        if ("0000".equals(st.getCode())) {
            sendSmsCode();
        } else {
            showToast(st.getMsg());
        }
    }

    /**
     * Sends the trimmed captcha text with imgKey and the stored phone; the reply arrives in
     * SuccessVer.
     */
    void sendSmsCode() {
        new LtVerificationCodeMsgPresenter(this).VCode(etImgCode.getText().toString().trim(), imgKey, phone);
    }

    //图形验证码
    @Override
    public void SuccessVe(VerifyImg vf) {
        imgKey = vf.getData().getImgKey();
        String img = vf.getData().getImg();
        // Decodes only the text after the first comma; with no comma, indexOf gives -1, so
        // substring(0) decodes the whole string.
        byte[] bytes = Base64.decode(img.substring(img.indexOf(',') + 1), Base64.DEFAULT);
        ivImgCode.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    //短信验证码已发送
    @Override
    public void SuccessVer(MsgCodeModel st) {
        if ("0000".equals(st.getCode())) {
            smsKey = st.getData().getSmsKey();
            showToast("验证码已发送");
        } else {
            showToast(st.getMsg());
            // A failed send loads a new captcha, so the user must read and type a fresh one before
            // retrying.
            mVerificationCodePresenter.VCode();
        }
    }

    //短信验证码校验
    @Override
    public void SuccessCh(cn.landenix.model.CodeAndMsg st) {
        if ("0000".equals(st.getCode())) {
            // Re-reads the box, so the code passed on is its trimmed text at the moment the reply
            // arrives.
            next(phone, smsKey, etSmsCode.getText().toString().trim());
        } else {
            showToast(st.getMsg());
        }
    }

    /**
     * 验证码通过: 进入第二步 (密码, 邀请人)
     */
    void next(String phone, String smsKey, String smsCode) {
        Intent intent = new Intent(this, RegisteTwoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("smsKey", smsKey);
        intent.putExtra("smsCode", smsCode);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back in step two does not
        // return here.
        finish();
    }
}
