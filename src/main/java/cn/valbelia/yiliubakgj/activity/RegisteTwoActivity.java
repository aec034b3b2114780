/*
 * Runs the second registration step. The password is entered twice, checked locally and hashed
 * with MD5Hash, then sent with the phone, smsKey and smsCode that the first step passed in the
 * Intent. The phone is also sent as the user name, along with the stored plaid and a trimmed
 * referrer number. When the presenter calls back with code 0000, the phone and hash saved in
 * fields are used to log in through LoginActivity.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.NewRegisteModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.presenter.RegisteTwoPresenter;
import cn.valbelia.yiliubakgj.utils.MD5Hash;

/**
 * 注册第二步: 登录密码, 邀请人手机号; 注册成功后登录新账号
 */
public class RegisteTwoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_registe_psw)
    EditText etRegistePsw;
    @BindView(R.id.et_registe_psw_again)
    EditText etRegistePswAgain;
    @BindView(R.id.et_registe_referphone)
    EditText etRegisteReferphone;

    /**
     * Read from the Intent in initView; it is null if the starting Intent has no phone extra.
     */
    private String phone;
    /**
     * Set just before the request so that the success callback logs in with the same hash.
     */
    private String md5Psw;
    MD5Hash md5Hash = new MD5Hash();
    private RegisteTwoPresenter mRegisteTwoPresenter;

    @Override
    public void initView() {
        tvTitle.setText("设置登录密码");
        phone = getIntent().getStringExtra("phone");
        mRegisteTwoPresenter = new RegisteTwoPresenter(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_registe_two;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_registe})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_registe:
                String psw = etRegistePsw.getText().toString();
                if ("".equals(psw)) {
                    showToast("请输入密码");
                } else if (!psw.equals(etRegistePswAgain.getText().toString())) {
                    showToast("输入密码不一致");
                } else if (!(psw.length() > 5)) {
                    showToast("请输入大于6位的密码！");
                } else {
                    md5Psw = md5Hash.getMD5ofStr(psw);
                    // getPlaid is turned into a string so it can be sent with the other form
                    // values.
                    String plaId = String.valueOf(SpAppDetailsModel.getInsatance(mContext).getPlaid());
                    // 用户名先用手机号, 实名后为真实姓名
                    mRegisteTwoPresenter.mRegisteTwoPresenter(phone, md5Psw, phone, plaId,
                            etRegisteReferphone.getText().toString().trim(),
                            getIntent().getStringExtra("smsKey"), getIntent().getStringExtra("smsCode"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback from RegisteTwoPresenter; only code 0000 logs in, and anything else shows the
     * server message.
     */
    public void mRegisteTwoPresenter(NewRegisteModel model) {
        if ("0000".equals(model.getCode())) {
            showToast("注册成功");
            LoginActivity.login(this, phone, md5Psw);
        } else {
            showToast(model.getMsg());
        }
    }
}
