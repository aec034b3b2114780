/*
 * Base for the app's activities: onCreate sets the layout from getResourceId(), binds views with
 * ButterKnife, registers the activity with BaseApplications and only then calls initView(), so
 * subclasses can use bound views there. onDestroy takes the activity off that list again.
 */
package cn.valbelia.yiliubakgj.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.landenix.Methods;

/**
 * 页面基类: 布局 getResourceId(), ButterKnife 绑定, 入栈 (onDestroy 出栈), 然后 initView()
 */
public abstract class BaseActivity extends AppCompatActivity implements Methods {
    protected Context mContext;
    protected Activity mBaseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBaseActivity = this;
        setContentView(getResourceId());
        // Binding looks views up in the layout, so it has to come after setContentView.
        ButterKnife.bind(this);
        BaseApplications.getIns().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the application's list would keep a reference to a destroyed activity.
        BaseApplications.getIns().removeActivity(this);
    }

    public abstract int getResourceId();

    public abstract void doOnClickListener(View v);

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
