/*
 * Shows one picture page chosen by the "typeiage" intent extra; the values "ck" and "sx" each set
 * a title and a background drawable, and the back button closes the screen. The annotated fields
 * are filled by ImageTypeActivity_ViewBinding.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

public class ImageTypeActivity extends BaseActivity {


    @Override
    public int getResourceId() {
        return R.layout.image_type_activity;
    }

    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        // The extra must be present, because a null value throws at equals; any value other than
        // "ck" or "sx" leaves the title and image as the layout defines them.
        type = getIntent().getStringExtra("typeiage");
        if (type.equals("ck")) {
            this.tvTitle.setText("创客家园");
            ivType.setBackgroundResource(R.drawable.chuangke);
        } else if (type.equals("sx")) {
            this.tvTitle.setText("授信平台");
            ivType.setBackgroundResource(R.drawable.shouxin);
        }
    }


    /**
     * Bound to btn_back, so a tap on the back button closes this screen.
     */
    @Override
    @OnClick(R.id.btn_back)
    public void doOnClickListener(View v) {
        this.finish();
    }

    private String type;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.iv_type)
    ImageView ivType;
}
