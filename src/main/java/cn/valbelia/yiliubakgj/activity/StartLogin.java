/*
 * Immediately opens LoginActivity and finishes itself, so it does not stay on the back stack.
 */
package cn.valbelia.yiliubakgj.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 未登录时的入口(只有 Home_Fragment 用到)：转到登录页
 */
public class StartLogin extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
