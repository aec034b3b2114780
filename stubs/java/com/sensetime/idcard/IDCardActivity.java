// Stand-in for SenseTime card OCR (com.sensetime.idcard), not served (camera device + licence
// service): the card's fields are typed in as the scanner would read them; the result is an IDCard
// (see com.sensetime.card.CardActivity).
package com.sensetime.idcard;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sensetime.card.CardActivity;

public class IDCardActivity extends CardActivity {
    private EditText etName;
    private EditText etNumber;
    private EditText etAuthority;
    private IDCard.Side side;

    @Override
    protected String defaultTips() {
        return "请输入身份证信息";
    }

    @Override
    protected void addFields() {
        side = getIntent().getSerializableExtra("com.sensetime.idcard.recognizeMode") == IDCardRecognizer.Mode.BACK
                ? IDCard.Side.BACK : IDCard.Side.FRONT;
        etName = field("姓名");
        etNumber = field("身份证号");
        etAuthority = field("签发机关");
        // 正面读姓名和号码, 反面读签发机关
        etName.setVisibility(side == IDCard.Side.FRONT ? View.VISIBLE : View.GONE);
        etNumber.setVisibility(side == IDCard.Side.FRONT ? View.VISIBLE : View.GONE);
        etAuthority.setVisibility(side == IDCard.Side.BACK ? View.VISIBLE : View.GONE);
    }

    @Override
    protected Parcelable result() {
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String authority = etAuthority.getText().toString().trim();
        if (side == IDCard.Side.FRONT ? TextUtils.isEmpty(name) || TextUtils.isEmpty(number) : TextUtils.isEmpty(authority)) {
            Toast.makeText(this, "请填写完整的身份证信息", Toast.LENGTH_SHORT).show();
            return null;
        }
        return new IDCard(side, name, number, authority);
    }

    @Override
    protected int cardColor() {
        return side == IDCard.Side.FRONT ? Color.rgb(200, 220, 240) : Color.rgb(220, 220, 220);
    }
}
