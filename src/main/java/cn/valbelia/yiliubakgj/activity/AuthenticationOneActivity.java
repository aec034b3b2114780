/*
 * Runs the first identity-verification step. A tap on the card image opens the card scanner, and a
 * successful scan fills in the name, the number and the card picture. The next button then uploads
 * that picture through a presenter. The picture goes from onActivityResult through getResultIDCard
 * into the ivFacade tag, where IntoCard reads it, so nothing is uploaded until a scan has produced
 * an image. The presenter replies through SuccessAuthent or SuccessAuthentError, both of which
 * close the loading view opened by IntoCard. On success the image URL is saved and the name and
 * number move on to the second step.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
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
import cn.landenix.model.AllImageModel;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.bkid.IDCardBothActivity;
import cn.valbelia.yiliubakgj.utils.BitmapBase64Utils;
import cn.valbelia.yiliubakgj.view.NewLoadingView;

import com.sensetime.idcard.IDCard;
import com.sensetime.idcard.IDCardActivity;
import com.sensetime.idcard.IDCardRecognizer;

/**
 * 用户认证第一步
 */

public class AuthenticationOneActivity extends BaseActivity implements AuthenticationOneInterface {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.img_smsfz_jdt)
    ImageView imgSmsfzJdt;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;
    @BindView(R.id.tv_name_label)
    TextView tvNameLabel;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.img_name)
    ImageView imgNames;
    @BindView(R.id.tv_number_label)
    TextView tvNumberLabel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_cardnext)
    ImageView btnCardnext;

    /**
     * File name sent with the base64 image on each upload.
     */
    private String imgFileName="cardImage.jpg";

    NewLoadingView nlv;
    private IDCard idcard;
    /**
     * Tells onActivityResult whether to read separate front and back images or one image picked by
     * the scanned side.
     */
    private boolean doubleSide = false;
    /**
     * When true, a front scan shows a cropped name image and the name only; when false, it fills
     * in the name and number and shows the finished icon.
     */
    private boolean only_name_id = false;
    private Bitmap imageFront = null;
    private Bitmap imageBack = null;
    private TextView mTextShowFront;
    private TextView mTextShowBack;
    private int scanRectOffset;
    private String scanCardName;
    private String scanCcardNumber;
    LtAuthenticationOnePresenter onePresenter;

    @Override
    public void initView() {
        // The presenter gets this activity as its AuthenticationOneInterface, so its results come
        // back through SuccessAuthent or SuccessAuthentError.
        onePresenter=new LtAuthenticationOnePresenter(this);
        tvTitle.setText("身份证信息");
        tvRightTitle.setVisibility(View.GONE);
        Utils.setEditTextInputSpace(tvName);
        nlv=new NewLoadingView(this,1);
        // Shows the not-finished icon until a front scan succeeds and getResultIDCard replaces it.
        btnCardnext.setImageResource(R.mipmap.weiwancheng);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_one;
    }

    @Override
    @OnClick({R.id.btn_back,R.id.btn_cardnext,R.id.iv_facade})
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_facade:
                initopen(view);
                break;
            case R.id.btn_cardnext:
                IntoCard();
                break;
        }
    }

    /**
     * An empty name is reported before a missing scan, and the number is passed on as it is.
     */
    private void IntoCard() {
        scanCardName = tvName.getText().toString();
        scanCcardNumber = tvNumber.getText().toString();
        // The tag holds the bitmap stored by getResultIDCard and stays null until a scan has
        // produced an image.
        Bitmap scanCardImage = (Bitmap) ivFacade.getTag();
        if (TextUtils.isEmpty(scanCardName)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (scanCardImage == null) {
            Toast.makeText(this, "请扫描身份证信息", Toast.LENGTH_SHORT).show();
        } else {
            // The loading view stays up until one of the presenter callbacks dismisses it.
            nlv.show();
            onePresenter.AllImage(imgFileName, BitmapBase64Utils.bitmapToBase64(scanCardImage));
        }


    }

    private void initopen(final View v) {

        {
            Intent scanIntent = new Intent(this, IDCardBothActivity.class);
            doubleSide = true;
            scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
            scanIntent.putExtra("com.sensetime.idcard.recognizeMode", IDCardRecognizer.Mode.FRONT);
            scanIntent.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
            scanIntent.putExtra("com.sensetime.card.rectifiedImageFront", true);
            only_name_id = false;
        }
        // This intent is the one launched, and doubleSide is reset to false, so the result is read
        // as a single-sided scan.
        Intent scanIntent = new Intent(this, IDCardActivity.class);
        doubleSide = false;
        scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
        //当开启此标签时，只识别人像面
        if (v == ivFacade) {
            // The card image is the only view routed here, so the scanner is limited to the
            // portrait side and also asked to return the face.
            scanIntent.putExtra("com.sensetime.idcard.recognizeMode", IDCardRecognizer.Mode.FRONT);
            scanIntent.putExtra("com.sensetime.idcard.face", true);
            scanIntent.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
            only_name_id = false;
        }
        scanIntent.putExtra("com.sensetime.card.orientation", 1);
        scanIntent.putExtra("com.sensetime.card.rectifiedImage", true);
        scanIntent.putExtra("com.sensetime.card.scanRectOffset", scanRectOffset);
        // The request code is 0x001, and the result comes back in onActivityResult.
        startActivityForResult(scanIntent, 0x001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is examined. Codes 2, 3 and 4 each show their own error text, a cancel
        // shows a cancel notice, 1 handles the scan, and any other code shows an unknown-result
        // notice.
        if (2 == resultCode) {
            Toast.makeText(this, "摄像头不可用，或用户拒绝授权使用", Toast.LENGTH_SHORT).show();
        } else if (3 == resultCode) {
            Toast.makeText(this, "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误", Toast.LENGTH_SHORT).show();
        } else if (4 == resultCode) {
            Toast.makeText(this, "API账户验证错误：请检查网络以及您的API ID和API Secret信息", Toast.LENGTH_SHORT).show();
        } else if (RESULT_CANCELED == resultCode) {
            Toast.makeText(this, "扫描被取消", Toast.LENGTH_SHORT).show();
        } else if (1 == resultCode) {

            imageFront = null;
            imageBack = null;
            byte[] imageBytesFront = null;
            byte[] imageBytesBack = null;
            // An exception while reading the extras is swallowed, leaving idcard and the byte
            // arrays with whatever they already held for the code below.
            try {
                idcard = data.getParcelableExtra("com.sensetime.card.scanResult");
                if (doubleSide) {
                    imageBytesFront = data.getByteArrayExtra("com.sensetime.card.rectifiedImageFront");
                    imageBytesBack = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                } else {
                    // Example: a FRONT scan puts the rectifiedImage bytes in imageBytesFront and
                    // leaves imageBytesBack null, so only imageFront is decoded.
                    if (idcard.getSide() == IDCard.Side.FRONT) {
                        imageBytesFront = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                    } else if (idcard.getSide() == IDCard.Side.BACK) {
                        imageBytesBack = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                    }
                }
            } catch (Exception e) {
            }
            if (imageBytesFront != null) {
                imageFront = BitmapFactory.decodeByteArray(imageBytesFront, 0, imageBytesFront.length);
            }
            if (imageBytesBack != null) {
                imageBack = BitmapFactory.decodeByteArray(imageBytesBack, 0, imageBytesBack.length);
            }
            if (idcard == null) {
                Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
            } else if (doubleSide) {
                getResultIDCard(idcard, doubleSide, IDCard.Side.FRONT, imageFront, imageBack);
                mTextShowFront.setTextColor(getResources().getColor(R.color.gray_f5));
                mTextShowBack.setTextColor(Color.BLACK);
            } else {
                if (idcard.getSide() == IDCard.Side.FRONT) {
                    getResultIDCard(idcard, false, IDCard.Side.FRONT, imageFront, imageBack);
                } else if (idcard.getSide() == IDCard.Side.BACK) {
                    getResultIDCard(idcard, false, IDCard.Side.BACK, imageFront, imageBack);
                }
            }
        } else {
            Toast.makeText(this, "未知结果", Toast.LENGTH_SHORT).show();
        }
    }

    //成功显示识别结果
    public void getResultIDCard(IDCard idCard, boolean isDouble, IDCard.Side localResultSide, Bitmap front, Bitmap back) {

        // picRes becomes the image of the side just scanned: front for FRONT, back for BACK, and
        // null for any other side.
        Bitmap picRes = null;
        if (localResultSide == IDCard.Side.FRONT) {
            picRes = front;
        } else if (localResultSide == IDCard.Side.BACK) {
            picRes = back;
        }
        if (ivFacade == null) {
            Toast.makeText(this, "身份证资料不能为空", Toast.LENGTH_SHORT).show();
        }
        ivFacade.setImageBitmap(picRes);
        // Storing the bitmap as the tag is what lets IntoCard find it and upload it.
        ivFacade.setTag(picRes);
        if (idcard == null) {
            Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
        } else if (localResultSide == IDCard.Side.FRONT) {
            Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
            if (only_name_id) {
                imgNames.setVisibility(View.VISIBLE);
                Rect imgNameRect = idcard.getImgName();
                // Crops only when the name rectangle ends inside the image. Example: left 10, top
                // 20, right 110, bottom 60 in a 400x250 image gives a 100x40 crop starting at (10,
                // 20).
                if (imgNameRect != null && imgNameRect.right < picRes.getWidth() && imgNameRect.bottom < picRes.getHeight()) {
                    Bitmap imgName = Bitmap.createBitmap(picRes, imgNameRect.left, imgNameRect.top,
                            imgNameRect.right - imgNameRect.left, imgNameRect.bottom - imgNameRect.top);
                    imgNames.setImageBitmap(imgName);
                }
                tvName.setText(idcard.getStrName());
            } else {
                imgNames.setVisibility(View.GONE);
                tvName.setText(idcard.getStrName());
                tvNumber.setText(idcard.getStrID());
                // Switches the next button to its completed icon, replacing the not-finished icon
                // set in initView.
                btnCardnext.setImageResource(R.mipmap.dianjiwancheng);

            }

        } else if (localResultSide == IDCard.Side.BACK) {
            imgNames.setVisibility(View.GONE);
            // A back-side scan writes the issuing authority into the name field.
            tvName.setText(idcard.getStrAuthority());
        } else {
            Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void SuccessAuthentError(String backMsg) {
        // Closes the loading view opened in IntoCard before showing the message.
        nlv.dismiss();
        showToast(backMsg);
    }

    @Override
    public void SuccessAuthent(AllImageModel allImageModel) {
        nlv.dismiss();
        // Stores the uploaded image URL through BaseApplications.mSpUtils under cardImg_url. The
        // name and number read in IntoCard are passed on as cardName and cardNo.
        BaseApplications.mSpUtils.putString("cardImg_url",allImageModel.getData().getUrl());
        Intent intent=new Intent(this,AuthenticationTwoActivity.class);
        intent.putExtra("cardName",scanCardName);
        intent.putExtra("cardNo",scanCcardNumber);
        // This activity is not finished here, so going back from the next step returns to it.
        startActivity(intent);

    }

}
