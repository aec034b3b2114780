/*
 * Screen that only inflates R.layout.activity_set_transaction_pwd_two; initView and
 * doOnClickListener are empty, so clicks do nothing.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

public class SetTransactionPwdTwoActivity extends BaseActivity {

    @Override
    public void initView() {

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_set_transaction_pwd_two;
    }

    @Override
    public void doOnClickListener(View v) {

    }
}
