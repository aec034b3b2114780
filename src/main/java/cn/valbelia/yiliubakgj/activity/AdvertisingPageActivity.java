/*
 * Shows one image whose URL comes in as an Intent extra and closes on either of two taps,
 * returning no result to the screen that opened it.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

import com.bumptech.glide.Glide;

/**
 * 启动广告页: 显示 "imgurl" 图片, 点击图片或关闭即关闭
 */
public class AdvertisingPageActivity extends BaseActivity {
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;

    @Override
    public void initView() {
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is dropped
        // once the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("imgurl")).into(ivAdvertising);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_advertising;
    }

    @Override
    @OnClick({R.id.iv_advertising, R.id.tv_advertising_close})
    public void doOnClickListener(View v) {
        // Both bound views lead here, so no id check is needed.
        finish();
    }
}
