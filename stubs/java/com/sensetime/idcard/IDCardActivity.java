// Stand-in for SenseTime card OCR (com.sensetime.idcard), not served (camera device + licence
// service): the card's fields are typed in as the scanner would read them. OK returns result 1
// with "com.sensetime.card.scanResult" (IDCard) and, if asked, a plain card image as JPEG bytes in
// "com.sensetime.card.rectifiedImage"; Cancel or Back returns 0.
package com.sensetime.idcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class IDCardActivity extends Activity {
    private EditText etName;
    private EditText etNumber;
    private EditText etAuthority;
    private IDCard.Side side;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        side = in.getSerializableExtra("com.sensetime.idcard.recognizeMode") == IDCardRecognizer.Mode.BACK
                ? IDCard.Side.BACK : IDCard.Side.FRONT;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView tips = new TextView(this);
        String tip = in.getStringExtra("com.sensetime.card.scanTips");
        tips.setText(tip != null ? tip : "请输入身份证信息");
        root.addView(tips);
        etName = field(root, "姓名");
        etNumber = field(root, "身份证号");
        etAuthority = field(root, "签发机关");
        // 正面读姓名和号码, 反面读签发机关
        etName.setVisibility(side == IDCard.Side.FRONT ? View.VISIBLE : View.GONE);
        etNumber.setVisibility(side == IDCard.Side.FRONT ? View.VISIBLE : View.GONE);
        etAuthority.setVisibility(side == IDCard.Side.BACK ? View.VISIBLE : View.GONE);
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

    private EditText field(LinearLayout root, String hint) {
        EditText et = new EditText(this);
        et.setHint(hint);
        root.addView(et);
        return et;
    }

    private void done() {
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String authority = etAuthority.getText().toString().trim();
        if (side == IDCard.Side.FRONT ? TextUtils.isEmpty(name) || TextUtils.isEmpty(number) : TextUtils.isEmpty(authority)) {
            Toast.makeText(this, "请填写完整的身份证信息", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("com.sensetime.card.scanResult", new IDCard(side, name, number, authority));
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
            // 纯色的卡片图片
            Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            card.eraseColor(side == IDCard.Side.FRONT ? Color.rgb(200, 220, 240) : Color.rgb(220, 220, 220));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra("com.sensetime.card.rectifiedImage", out.toByteArray());
        }
        setResult(1, data);
        finish();
    }
}
