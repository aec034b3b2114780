/*
 * Second step of identity verification: the user scans a bank card, checks the bank is supported,
 * and uploads the card image. A successful scan shows the straightened card image and the bank
 * name, fills in the number, keeps the bitmap as the image view's tag and requests the supported
 * bank list. SuccessAd matches the scanned bank name against that list to set bankCode, or clears
 * the scan if no bank matches. Tapping next validates the tagged bitmap and the number, uploads
 * the image through onePresenter, stores the returned URL under "bankImg_url" and opens
 * AuthenticationThreeActivity with the card data.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.authentication.LtAuthenticationOnePresenter;
import cn.landenix.cardmanagement.LtAllCardInfoPresenter;
import cn.landenix.model.AllCardInfoModel;
import cn.landenix.model.AllImageModel;
import cn.landenix.myinterface.AllCardInfoInterface;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.utils.BitmapBase64Utils;
import cn.valbelia.yiliubakgj.view.NewLoadingView;

import com.sensetime.bankcard.BankCard;
import com.sensetime.bankcard.BankCardActivity;

/**
 * Receives the bank list callbacks (SuccessAd and SuccessAdError) and the image upload callbacks
 * (SuccessAuthent and SuccessAuthentError).
 */
public class AuthenticationTwoActivity extends BaseActivity implements AllCardInfoInterface, AuthenticationOneInterface {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.card_number)
    EditText card_Number;
    @BindView(R.id.bank_name)
    TextView tv_bankName;
    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.btn_bank_next)
    ImageView btnBankNext;
    private int scanRectOffset;
    /**
     * Bank name from the latest successful scan; SuccessAd compares the bank list against it.
     */
    private String scannedBankName;
    /**
     * Bank id of the matched bank, as text; it stays null or empty when the scanned bank is not in
     * the list.
     */
    private String bankCode;

    /**
     * File name sent with the card image upload.
     */
    private String imgFileName = "bankImage.jpg";
    private LtAllCardInfoPresenter cardInfoPresenter;
    private LtAuthenticationOnePresenter onePresenter;
    NewLoadingView nlv;

    /**
     * Captured when next is tapped and forwarded to the next step after the upload succeeds.
     */
    private String bank_Name;
    private String bank_No;

    @Override
    public void initView() {
        // Only the upload presenter is created here; the bank list presenter is created after each
        // successful scan.
        onePresenter = new LtAuthenticationOnePresenter(this);
        tvTitle.setText("储蓄卡信息");
        tvRightTitle.setVisibility(View.GONE);

        nlv = new NewLoadingView(this, 1);
        btnBankNext.setImageResource(R.mipmap.weiwancheng);

    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_two;
    }

    @OnClick({R.id.btn_bank_next, R.id.btn_back, R.id.card_image})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_bank_next:
                //加载图片
                //调用上传图片接口

                IntoBank();
                break;
            case R.id.card_image:
                //调用扫描银行卡
                getImg(v);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Called only from the card_image click, so the orientation and offset extras are always
     * added; the result returns to onActivityResult.
     */
    private void getImg(View v) {
        Intent scanIntent = new Intent(this, BankCardActivity.class);
        scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back); // 设置背景图片
        scanIntent.putExtra("com.sensetime.card.rectifiedImage", true); // 获取扫描照片，后续需要使用传true，不需要则传false
        if (v == cardImage) {
            scanIntent.putExtra("com.sensetime.card.orientation", 1);

            scanIntent.putExtra("com.sensetime.card.scanRectOffset", scanRectOffset);
        }
        scanIntent.putExtra("com.sensetime.card.scanTips", "请将银行卡正面放入扫描框内"); // 设置自定义tip
        startActivityForResult(scanIntent, 1);
    }

    private void IntoBank() {
        bank_Name = tv_bankName.getText().toString();
        bank_No = card_Number.getText().toString();

        // The tag carries the bitmap from a successful scan and is set back to null when the scan
        // is rejected, so a missing tag means no usable scan.
        Object tag = cardImage.getTag();
        Bitmap bitmap = null;
        if (tag != null) {
            bitmap = (Bitmap) tag;
        } else {
            bitmap = null;
        }

        if (bitmap != null) {
            if (bank_No != null && !"".equals(bank_No)) {
                // Counts characters exactly as typed, so "12345678" is rejected and "123456789"
                // passes.
                if (bank_No.length() >= 9) {
                    nlv.show();
                    onePresenter.AllImage(imgFileName, BitmapBase64Utils.bitmapToBase64(bitmap));
                } else {
                    Toast.makeText(this, "银行卡号格式不正确", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(this, "请扫描银行卡信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentRes) {
        super.onActivityResult(requestCode, resultCode, intentRes);

        // Only the result code is checked; case 1 is a scanner code distinct from RESULT_OK (-1)
        // and RESULT_CANCELED (0).
        switch (resultCode) {
            case RESULT_OK:
                Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                break;
            case RESULT_CANCELED:
                Toast.makeText(this, "扫描被取消", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(this, "摄像头不可用，或用户拒绝授权使用", Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(this, "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误", Toast.LENGTH_LONG).show();
                break;
            case 4:
                Toast.makeText(this, "API账户验证错误：请检查网络以及您的API ID和API Secret信息", Toast.LENGTH_LONG).show();
                break;
            case 1:
                BankCard card = intentRes.getParcelableExtra("com.sensetime.card.scanResult");
                byte[] rectifiedImage = intentRes.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                if (card != null && rectifiedImage != null) {
                    Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                    tv_bankName.setText(card.getBankName());

                    //获取银行名称
                    scannedBankName = card.getBankName();

                    // 将byte数组转换成bitmap,并显示rectifiedImage
                    Bitmap bitmap = BitmapFactory.decodeByteArray(rectifiedImage, 0, rectifiedImage.length);
                    // decodeByteArray can give a bitmap with no config, so ARGB_8888 is used for
                    // the mutable copy shown and uploaded.
                    Bitmap.Config config = bitmap.getConfig();
                    if (config == null)
                        config = Bitmap.Config.ARGB_8888;
                    bitmap = bitmap.copy(config, true);
                    cardImage.setImageBitmap(bitmap);
                    cardImage.setTag(bitmap);

                    btnBankNext.setImageResource(R.mipmap.dianjiwancheng);


                    StringBuffer stringBuffer=new StringBuffer();
                    int size=0;
                    // size is the number of 4-character chunks rounded up; for example 19 digits
                    // give 19/4+1 = 5.
                    if (card.getNumber().length()%4==0)
                    {
                        size=card.getNumber().length()/4;
                    }else {
                        size=card.getNumber().length()/4+1;
                    }
                    // Chunks are appended with nothing between them, so after the last pass the
                    // text equals the scanned number; with 19 digits the last chunk is digits 17
                    // to 19.
                    for (int i = 0; i <size ; i++) {

                        if (i==size-1)
                        {
                            stringBuffer.append(card.getNumber().substring(i*4,card.getNumber().length()));
                        }else {
                            stringBuffer.append(card.getNumber().substring(i*4, i * 4 + 4));
                        }

                        card_Number.setText(stringBuffer.toString());


                    }

                    // The supported bank list is requested after each successful scan. SuccessAd
                    // matches it against scannedBankName.
                    cardInfoPresenter = new LtAllCardInfoPresenter(this);
                    cardInfoPresenter.CardInfoList();
                } else {
                    Toast.makeText(this, "银行卡识别结果出现异常", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                Toast.makeText(this, "未知结果", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void SuccessAd(AllCardInfoModel cardInfoModel) {
        // 每次扫描重新匹配, 上一张卡的 bankCode 不留用
        bankCode = null;
        // Compares every entry; if two entries share the scanned name, the later one's id wins.
        for (int i = 0; i < cardInfoModel.getData().getBankInfo().size(); i++) {
            if (cardInfoModel.getData().getBankInfo().get(i).getBankname().equals(scannedBankName)) {
                bankCode = cardInfoModel.getData().getBankInfo().get(i).getBankid() + "";

            }
        }
        // No match leaves bankCode null, so an unsupported card gets this dialog.
        if (TextUtils.isEmpty(bankCode)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(AuthenticationTwoActivity.this);

            builder.setTitle("提示");

            builder.setMessage("暂不支持此卡");

            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // Resets the card image and its scanned bitmap, bank name and number so the
                    // user can scan another card; the rejected scan is not uploaded.
                    cardImage.setImageResource(R.drawable.icon_smyhk);
                    cardImage.setTag(null);
                    tv_bankName.setText("");
                    card_Number.setText("");
                    dialog.dismiss();
                }
            });

            builder.show();
        }
    }

    @Override
    public void SuccessAdError(String s) {
        // 银行没核对上: 扫描作废, 需重新扫描
        cardImage.setImageResource(R.drawable.icon_smyhk);
        // The tag is cleared along with the image, so next reports that no card was scanned.
        cardImage.setTag(null);
        showToast(s);
    }




    @Override
    public void SuccessAuthent(AllImageModel imageModel) {
        //上传图片成功，跳转手持身份证界面
        nlv.dismiss();
        // AuthenticationThreeActivity reads this key back as the bank image URL for the final
        // submission.
        BaseApplications.mSpUtils.putString("bankImg_url", imageModel.getData().getUrl());
        Intent intent = new Intent(this, AuthenticationThreeActivity.class);
        // Card holder name and number are passed through unchanged from step one's extras.
        intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
        intent.putExtra("cardNo", getIntent().getStringExtra("cardNo"));
        intent.putExtra("bankName", bank_Name);
        intent.putExtra("bankNo", bank_No);
        intent.putExtra("bankCode", bankCode);
        startActivity(intent);
    }

    @Override
    public void SuccessAuthentError(String s) {
        // Closes the spinner and shows the error; the scan stays tagged, so next can be tapped
        // again.
        nlv.dismiss();
        showToast(s);
    }


}
