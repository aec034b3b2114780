/*
 * Shows a fixed title and the link passed in the "url" extra, and closes when the back button is
 * pressed; the views come from act_share and are bound by ShareActivity_ViewBinding.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

/**
 * 分享：显示分享页传来的分享链接("url")
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;

    @Override
    public void initView() {
        tvTitle.setText("分享");
        // A missing "url" extra yields null, which TextView.setText displays as empty text.
        tvShareUrl.setText(getIntent().getStringExtra("url"));
    }

    @Override
    public int getResourceId() {
        return R.layout.act_share;
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
