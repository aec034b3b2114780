// Stand-in for SenseTime card OCR (com.sensetime.card), not served (camera device + licence
// service): the scan screen the ID-card and bank-card scanners share. The card's fields are typed
// in as the scanner would read them. OK returns result 1 with "com.sensetime.card.scanResult" and,
// if asked, a plain card image as JPEG bytes in "com.sensetime.card.rectifiedImage"; Cancel or
// Back returns 0.
package com.sensetime.card;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public abstract class CardActivity extends Activity {
    private LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView tips = new TextView(this);
        String tip = getIntent().getStringExtra("com.sensetime.card.scanTips");
        tips.setText(tip != null ? tip : defaultTips());
        root.addView(tips);
        addFields();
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

    protected EditText field(String hint) {
        EditText et = new EditText(this);
        et.setHint(hint);
        root.addView(et);
        return et;
    }

    protected abstract String defaultTips();

    //用 field() 加输入框
    protected abstract void addFields();

    //读出的结果，字段不全时提示并返回 null
    protected abstract Parcelable result();

    //卡片图片的颜色
    protected abstract int cardColor();

    private void done() {
        Parcelable result = result();
        if (result == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("com.sensetime.card.scanResult", result);
        if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
            // 纯色的卡片图片
            Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            card.eraseColor(cardColor());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra("com.sensetime.card.rectifiedImage", out.toByteArray());
        }
        setResult(1, data);
        finish();
    }
}
