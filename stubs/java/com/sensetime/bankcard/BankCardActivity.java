// Stand-in for SenseTime card OCR (com.sensetime.bankcard), not served (camera device + licence
// service): card number and bank name are typed in as the scanner would read them; the result is a
// BankCard (see com.sensetime.card.CardActivity).
package com.sensetime.bankcard;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.sensetime.card.CardActivity;

public class BankCardActivity extends CardActivity {
    private EditText etNumber;
    private EditText etBank;

    @Override
    protected String defaultTips() {
        return "请输入银行卡信息";
    }

    @Override
    protected void addFields() {
        etNumber = field("银行卡号");
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etBank = field("银行名称");
    }

    @Override
    protected Parcelable result() {
        String number = etNumber.getText().toString().replace(" ", "");
        String bank = etBank.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(bank)) {
            Toast.makeText(this, "请填写银行卡号和银行名称", Toast.LENGTH_SHORT).show();
            return null;
        }
        return new BankCard(number, bank);
    }

    @Override
    protected int cardColor() {
        return Color.rgb(40, 80, 150);
    }
}
