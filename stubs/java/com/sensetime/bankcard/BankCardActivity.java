// Stand-in for SenseTime card OCR (com.sensetime.bankcard), not served (camera device + licence
// service): card number and bank name are typed in as the scanner would read them. OK returns
// result 1 with "com.sensetime.card.scanResult" (BankCard) and, if asked, a plain card image as
// JPEG bytes in "com.sensetime.card.rectifiedImage"; Cancel or Back returns 0.
package com.sensetime.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class BankCardActivity extends Activity {
    private EditText etNumber;
    private EditText etBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView tips = new TextView(this);
        String tip = getIntent().getStringExtra("com.sensetime.card.scanTips");
        tips.setText(tip != null ? tip : "请输入银行卡信息");
        root.addView(tips);
        etNumber = new EditText(this);
        etNumber.setHint("银行卡号");
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(etNumber);
        etBank = new EditText(this);
        etBank.setHint("银行名称");
        root.addView(etBank);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        root.addView(ok);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    private void done() {
        String number = etNumber.getText().toString().replace(" ", "");
        String bank = etBank.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(bank)) {
            Toast.makeText(this, "请填写银行卡号和银行名称", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("com.sensetime.card.scanResult", new BankCard(number, bank));
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
            // 纯色的卡片图片
            Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            card.eraseColor(Color.rgb(40, 80, 150));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra("com.sensetime.card.rectifiedImage", out.toByteArray());
        }
        setResult(1, data);
        finish();
    }
}
