/*
 * Logs a user in. The login button checks phone and password, hashes the password with MD5Hash and
 * calls the static login, which posts to API.LOGIN_URL. On a "0000" reply it stores tokenId and
 * the profile through saveUser, posts EventBus events and closes the pages. Back posts "返回" before
 * leaving, and two links open registration and password reset. login and saveUser are static so
 * other pages can reuse them.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.utils.SPUtils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.PersonaMsgModel;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_psw)
    EditText etLoginPsw;

    /**
     * One instance per activity, used here only to hash the password before it is sent.
     */
    MD5Hash md5Hash = new MD5Hash();

    @Override
    public void initView() {
        tvTitle.setText("登录");
    }

    @Override
    public int getResourceId() {
        return R.layout.act_login;
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_login, R.id.tv_login_registe, R.id.tv_login_forget})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // The phone is trimmed but the password is not, so spaces typed in the password
                // are kept and hashed, and a password made only of spaces passes the empty check.
                String phone = etLoginPhone.getText().toString().trim();
                String psw = etLoginPsw.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(psw)) {
                    showToast("请输入密码");
                } else {
                    login(this, phone, md5Hash.getMD5ofStr(psw));
                }
                break;
            case R.id.tv_login_registe:
                startActivity(new Intent(this, RegisteActivity.class));
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this, ForgetLoginPswActivity.class));
                break;
            default:
                break;
        }
    }

    // 未登录就返回: 主页面回到首页 (MainActivity 收 "返回")
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("返回");
        super.onBackPressed();
    }

    /**
     * 登录请求 (注册成功后新账号也从这里登录). 成功后保存 tokenId 和个人信息, 关闭登录页和 act
     */
    public static void login(final BaseActivity act, String phone, String md5Psw) {
        // The form carries two fields, loginName and loginPass; loginPass is already hashed by the
        // caller.
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", phone);
        params.put("loginPass", md5Psw);
        OkGoUtils.sendPost(API.LOGIN_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<PersonaMsgModel>(act, response, PersonaMsgModel.class) {
                    @Override
                    protected void returnData(PersonaMsgModel model) {
                        // Any code other than "0000" shows the server's msg and leaves the page
                        // open.
                        if ("0000".equals(model.getCode())) {
                            // tokenId and the profile are saved before the events are posted, so a
                            // subscriber that reads preferences when notified sees the new
                            // session.
                            BaseApplications.mSpUtils.putString("tokenId", model.getData().getTokenId());
                            saveUser(model.getData());
                            EventBus.getDefault().post("登录成功");
                            EventBus.getDefault().post("设置极光推送");
                            // act is finished as well, so when login is called from another page,
                            // that page closes along with the login page.
                            BaseApplications.getIns().finishActivity(LoginActivity.class);
                            act.finish();
                        } else {
                            act.showToast(model.getMsg());
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure is only logged after the callback's default handling; no toast
                // is shown here.
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }

    /**
     * 保存个人信息 (登录和刷新个人信息共用)
     */
    public static void saveUser(cn.landenix.model.PersonaMsgModel.DataBean user) {
        // Each profile field goes to its own key in the shared SPUtils store and overwrites the
        // previous user's value; "merid" and "merId" are separate keys filled from separate
        // getters.
        SPUtils sp = BaseApplications.mSpUtils;
        sp.putString("merid", user.getMerid());
        sp.putString("merId", user.getMerId());
        sp.putString("merName", user.getMerName());
        sp.putString("merMobile", user.getMerMobile());
        sp.putString("merCode", user.getMerCode());
        sp.putString("merTime", user.getMerTime());
        sp.putString("merRealTime", user.getMerRealTime());
        sp.putString("merImg", user.getMerImg());
        sp.putString("typeName", user.getTypeName());
        sp.putString("typeRate", user.getTypeRate());
        sp.putString("typeFastRate", user.getTypeFastRate());
        sp.putString("withdrawal", user.getWithdrawal());
        // The last three fields are stored as ints; the rest are stored as strings.
        sp.putInt("merReal", user.getMerReal());
        sp.putInt("merAgent", user.getMerAgent());
        sp.putInt("commission", user.getCommission());
    }
}
