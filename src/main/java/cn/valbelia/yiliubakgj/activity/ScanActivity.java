/*
 * Returns a typed code to a caller that started this screen for a result. Tapping OK puts the text
 * box's content under the key result with RESULT_OK and closes the screen.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

/**
 * 扫码页的替身(stand-in)：这里没有相机扫码库，改为一个输入框，填入相机本会读到的内容(如激活码
 * XXXX-XXXX-XXXX-XXXX)，点确定后作为 "result" 返回给调用方，与扫码成功时一样。
 */
public class ScanActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_scan_code)
    EditText edScanCode;
    @BindView(R.id.btn_scan_ok)
    Button btnScanOk;

    @Override
    public void initView() {
        tvTitle.setText("扫一扫");
    }

    @Override
    public int getResourceId() {
        return R.layout.act_scan;
    }

    @OnClick({R.id.btn_back, R.id.btn_scan_ok})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.btn_scan_ok:
                //返回扫描结果
                Intent intent = new Intent();
                // The text is sent untrimmed, including any spaces the user typed.
                intent.putExtra("result", edScanCode.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
