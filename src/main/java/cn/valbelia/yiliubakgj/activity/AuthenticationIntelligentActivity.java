/*
 * Last step of identity checks: one tap submits the name, card and bank numbers and three image
 * references, all read from Intent extras. The presenter answers through SuccessAut or
 * SuccessAutError. On success the screen posts two EventBus strings, closes the three earlier step
 * screens through BaseApplications and finishes. canSubmit stops a second submit while the first
 * is still pending.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.authentication.LyAuthenticationAllPresenter;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AuthenticationAllInterface;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能认证: 实名第三步之后 (effectiveDate 为 true), 点击识别提交前三步的全部资料
 */
public class AuthenticationIntelligentActivity extends BaseActivity implements AuthenticationAllInterface {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_new_recognition)
    ImageView ivNewRecognition;

    /** 提交中不再重复提交 */
    private boolean canSubmit = true;
    /**
     * Created in initView with this activity as its callback, so it exists before any tap can
     * reach it.
     */
    LyAuthenticationAllPresenter allPresenter;

    @Override
    public void initView() {
        tvTitle.setText("智能认证");
        tvRightTitle.setVisibility(View.GONE);
        allPresenter = new LyAuthenticationAllPresenter(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_intelligent;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.iv_new_recognition})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_new_recognition:
                if (canSubmit) {
                    // Cleared before the request is sent, so taps that come while it is pending
                    // are ignored; both callbacks set it back.
                    canSubmit = false;
                    // The second argument is always "0". The three image extras are joined with
                    // commas in the order cardimg, bankimg, shouchiimg, and a missing extra shows
                    // up as the text null in that list.
                    allPresenter.AllInformation(getIntent().getStringExtra("cardName"), "0",
                            getIntent().getStringExtra("cardNo"), getIntent().getStringExtra("bankCode"),
                            getIntent().getStringExtra("bankNo"), getIntent().getStringExtra("cardimg") + ","
                                    + getIntent().getStringExtra("bankimg") + "," + getIntent().getStringExtra("shouchiimg"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void SuccessAut(CodeAndMsg result) {
        // Reset on every reply, so the user can tap again after a failure.
        canSubmit = true;
        // Only "0000" counts as accepted; any other code shows the server's message and keeps the
        // screen open.
        if (result.getCode().equals("0000")) {
            showToast("实名认证已提交！");
            // Posted as plain strings, so only subscribers waiting for exactly these texts will
            // react.
            EventBus.getDefault().post("实名中");
            EventBus.getDefault().post("刷新个人信息");
            // Closing the earlier step screens means going back does not return to them.
            BaseApplications.getIns().finishActivity(AuthenticationOneActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationTwoActivity.class);
            BaseApplications.getIns().finishActivity(AuthenticationThreeActivity.class);
            finish();
        } else {
            // Adding "" turns a null message into the text null, so showToast never gets null.
            showToast(result.getMsg() + "");
        }
    }

    @Override
    public void SuccessAutError(String s) {
        // Reset so a failed request can be sent again.
        canSubmit = true;
        showToast(s);
    }
}
