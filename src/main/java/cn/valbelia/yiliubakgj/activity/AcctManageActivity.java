/*
 * Shows an account screen with a service phone number read from SpAppDetailsModel. Two rows open
 * ForgetLoginPswActivity with different act extras, and tapping the number opens the dialer.
 * onCreate binds the views with ButterKnife after the base setup, and doOnClickListener routes
 * each bound view by its id.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;

public class AcctManageActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.acct_manage_set_jiaoyi_pwd)
    LinearLayout lin_jiaoyi_pwd;
    @BindView(R.id.acct_manage_set_denglu_pwd)
    LinearLayout lin_denglu_pwd;
    @BindView(R.id.acct_manage_tv_tel)
    TextView tv_tel;

    @Override
    public void initView() {
        tvTitle.setText("账户管理");
        tvRightTitle.setVisibility(View.GONE);
        String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
        tv_tel.setText("客服电话:" + apptelephone);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_acctmanage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields and click handlers stay unset until this call, which runs only after
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.acct_manage_set_jiaoyi_pwd, R.id.acct_manage_set_denglu_pwd, R.id.acct_manage_tv_tel})
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.acct_manage_set_jiaoyi_pwd:
                Intent login = new Intent(this, ForgetLoginPswActivity.class);
                // Both password rows open the same activity and differ only in this act extra.
                // This screen then finishes, so going back does not return here.
                login.putExtra("act", "accManage");
                startActivity(login);
                finish();
                break;
            case R.id.acct_manage_set_denglu_pwd:
                Intent intent = new Intent(this, ForgetLoginPswActivity.class);
                intent.putExtra("act", "loginaccManage");
                startActivity(intent);
                finish();
                break;
            case R.id.acct_manage_tv_tel:
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                Uri uri = Uri.parse("tel:" + apptelephone);
                // ACTION_DIAL only opens the dialer with the number filled in, and this screen
                // stays open. The intent variable declared in the previous case is reused here, so
                // it must be assigned before use.
                intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
        }
    }
}
