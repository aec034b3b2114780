/*
 * Runs the last upload step of identity verification: the user takes a photo of themself holding
 * their ID card, and submitting it compresses the photo, Base64-encodes it and uploads it through
 * onePresenter. On upload success the returned URL is saved in shared preferences under
 * "shouchiImg_url". The "effectiveDate" preference, read at submit time into intelligentFlow, then
 * decides the next step. Either AuthenticationIntelligentActivity opens with the collected card
 * data, or allPresenter sends the final verification, whose "0000" result shows a dialog that
 * posts EventBus messages and closes steps one, two and this one. The canSubmit flag spans these
 * asynchronous callbacks so only one upload runs at a time.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.authentication.LtAuthenticationOnePresenter;
import cn.landenix.authentication.LyAuthenticationAllPresenter;
import cn.landenix.model.AllImageModel;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AuthenticationAllInterface;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.utils.BitmapBase64Utils;
import cn.valbelia.yiliubakgj.view.NewLoadingView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the callbacks of both presenters created in initView, which pass this activity as the
 * callback target: SuccessAuthent and SuccessAuthentError for the photo upload, and SuccessAut and
 * SuccessAutError for the final submission.
 */
public class AuthenticationThreeActivity extends BaseActivity implements AuthenticationOneInterface, AuthenticationAllInterface {
    /**
     * Blocks a second upload while one is running. It is cleared before an upload starts and set
     * back to true by the error callbacks, by a non-"0000" result, when the success dialog is
     * confirmed, and when the intelligent step is opened.
     */
    private boolean canSubmit = true;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.auth_manCardImage)
    ImageView authManCardImage;
    @BindView(R.id.btn_submit_authentiction)
    ImageView btnSubmitAuthentiction;

    /**
     * Base64 text of the photo from the latest submit attempt, rebuilt on every tap of the submit
     * button.
     */
    private String imgBase64;
    /**
     * Card holder and bank values come from the extras that AuthenticationTwoActivity puts on the
     * intent.
     */
    String cardName;
    String cardNo;
    String bankName;
    String bankNo;
    /**
     * Image URLs saved in shared preferences by the earlier steps; they are joined into the final
     * submission.
     */
    String cardimg;
    String bankimg;
    String bankCode;
    String shouchiimg;
    NewLoadingView nlv;


    LtAuthenticationOnePresenter onePresenter;
    LyAuthenticationAllPresenter allPresenter;
    private String imgFileName;

    @Override
    public void initView() {
        onePresenter = new LtAuthenticationOnePresenter(this);
        allPresenter = new LyAuthenticationAllPresenter(this);
        tvTitle.setText("提交资料");
        tvRightTitle.setVisibility(View.GONE);

        // One loading view is reused for every upload; each callback that ends an upload dismisses
        // it.
        nlv = new NewLoadingView(this, 1);
        // The submit button keeps this image until a photo comes back in onActivityResult, which
        // swaps it to the other image.
        btnSubmitAuthentiction.setImageResource(R.mipmap.weiwancheng);

        cardName = getIntent().getStringExtra("cardName");
        cardNo = getIntent().getStringExtra("cardNo");
        bankName = getIntent().getStringExtra("bankName");
        bankNo = getIntent().getStringExtra("bankNo");
        bankCode=getIntent().getStringExtra("bankCode");
        cardimg = BaseApplications.mSpUtils.getString("cardImg_url");
        bankimg = BaseApplications.mSpUtils.getString("bankImg_url");
        // This is the URL of any earlier upload, so it is read again after a new upload replaces
        // it.
        shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");

    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_three;
    }

    /**
     * ButterKnife wires these three ids to this method through the generated binding, with
     * debounced clicks.
     */
    @OnClick({R.id.btn_submit_authentiction, R.id.btn_back, R.id.auth_manCardImage})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.auth_manCardImage://上传手持身份证
                openCamera();
                break;
            case R.id.btn_submit_authentiction://提交数据

                // Read on every submit, so a changed preference picks the flow for the next
                // upload.
                effectiveDate = BaseApplications.mSpUtils.getBoolean("effectiveDate");
                // newImgPath is set only when the camera returns a photo, so an empty path means
                // nothing was taken.
                if (!TextUtils.isEmpty(newImgPath)) {
                    if (effectiveDate) {
                        //调用智能
                        intelligentFlow = true;

                        nlv.show();
                        File file = new File(newImgPath);
                        // The file is compressed by Compressor, compressed again by compressImage,
                        // and only then encoded.
                        Bitmap bitmap = Compressor.getDefault(this).compressToBitmap(file);
                        imgBase64 = BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.compressImage(bitmap));

                        // An empty Base64 string means the image could not be produced. The
                        // loading view shown above is closed and the break leaves the switch
                        // without uploading.
                        if (TextUtils.isEmpty(imgBase64)) {
                            nlv.dismiss();
                            showToast("图片获取失败请从新获取");
                            break;
                        }
                        // The guard sits after the encoding, so a repeated tap during an upload
                        // re-encodes the photo but sends nothing.
                        if (canSubmit) {
                            canSubmit = false;
                            nlv.show();
                            onePresenter.AllImage(imgFileName, imgBase64);
                        }
                    } else {
                        //去实名认证
                        intelligentFlow = false;
                        // Same encoding as the intelligent branch, but the loading view only
                        // appears once the upload actually starts.
                        File file = new File(newImgPath);
                        Bitmap bitmap = Compressor.getDefault(this).compressToBitmap(file);
                        imgBase64 = BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.compressImage(bitmap));

                        if (TextUtils.isEmpty(imgBase64)) {
                            showToast("图片获取失败请从新获取");
                            break;
                        }
                        if (canSubmit) {
                            canSubmit = false;
                            nlv.show();
                            onePresenter.AllImage(imgFileName, imgBase64);
                        }
                    }

                } else {
                    showToast("请拍照后，提交数据！");
                }

                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }



    /**
     * Runs after SuccessAuthent has stored the new handheld URL, which is why shouchiimg is read
     * again here. The three URLs are joined in the order card, bank, handheld; for example
     * "a.jpg", "b.jpg" and "c.jpg" become "a.jpg,b.jpg,c.jpg".
     */
    private void toAuth() {
        shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");
        allPresenter.AllInformation(cardName,
                "0", cardNo, bankCode, bankNo, cardimg + "," + bankimg + "," + shouchiimg);
    }

    /**
     * Copied from the "effectiveDate" preference at submit time; SuccessAuthent reads
     * intelligentFlow instead.
     */
    boolean effectiveDate;
    private String newImgPath;
    boolean intelligentFlow;


    /**
     * The picker opens straight to the camera, and its result comes back to onActivityResult under
     * REQUEST_CODE_SELECT.
     */
    private void openCamera() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 设置标志位，直接启动相机，不需要用户自己选
        startActivityForResult(intent, REQUEST_CODE_SELECT);

    }

    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other code leaves the previous photo and the
        // button image unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first returned image is used, both for the preview and for the upload
                // path.
                Glide.with(mBaseActivity).load(images.get(0).path).into(authManCardImage);
                // The upload file name and the photo path are set together, so imgFileName is
                // never used without a photo.
                imgFileName = "shouchicard.jpg";
                newImgPath = images.get(0).path;
                btnSubmitAuthentiction.setImageResource(R.mipmap.dianjiwancheng);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void SuccessAuthent(AllImageModel imageModel) {
        nlv.dismiss();
        // The stored URL is what toAuth and the intelligent step send as the handheld image.
        BaseApplications.mSpUtils.putString("shouchiImg_url", imageModel.getData().getUrl());
        // intelligentFlow still holds the choice made at the tap that started this upload.
        if (intelligentFlow) {
            //智能跳转
            cardName = getIntent().getStringExtra("cardName");
            cardNo = getIntent().getStringExtra("cardNo");
            bankName = getIntent().getStringExtra("bankName");
            bankNo = getIntent().getStringExtra("bankNo");
            bankCode=getIntent().getStringExtra("bankCode");
            cardimg = BaseApplications.mSpUtils.getString("cardImg_url");
            bankimg = BaseApplications.mSpUtils.getString("bankImg_url");
            shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");
            // 从智能页返回后可再次提交
            canSubmit = true;

            // Card name and number are forwarded straight from this activity's own intent, and the
            // handheld URL is the one stored just above.
            Intent intent = new Intent(this, AuthenticationIntelligentActivity.class);
            intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
            intent.putExtra("cardNo", getIntent().getStringExtra("cardNo"));
            intent.putExtra("bankName", bankName);
            intent.putExtra("bankNo", bankNo);
            intent.putExtra("cardimg", cardimg);
            intent.putExtra("bankimg", bankimg);
            intent.putExtra("bankCode",bankCode);
            intent.putExtra("shouchiimg", shouchiimg);

            startActivity(intent);
        } else {
            //去实名认证
            toAuth();
        }

    }

    @Override
    public void SuccessAuthentError(String s) {
        // The upload failed, so the spinner closes and a new submit is allowed.
        nlv.dismiss();
        showToast(s);
        canSubmit = true;
    }

    @Override
    public void SuccessAut(CodeAndMsg result) {
        // "0000" is the only result treated as success; any other code shows the server message.
        if (result.getCode().equals("0000")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("提示");
            // Not cancelable, so only the button closes it, and canSubmit stays false until it is
            // pressed.
            alertDialog.setCancelable(false);
            alertDialog.setMessage("实名认证已提交！");
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    canSubmit = true;
                    //发送消息
                    EventBus.getDefault().post("实名中");
                    EventBus.getDefault().post("刷新个人信息");
                    // Closing the two earlier steps and then this one keeps the back stack from
                    // returning into the flow.
                    BaseApplications.getIns().finishActivity(AuthenticationOneActivity.class);
                    BaseApplications.getIns().finishActivity(AuthenticationTwoActivity.class);
                    finish();
                }
            });
            alertDialog.show();

        } else {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            showToast(result.getMsg() + "");
            canSubmit = true;
        }

    }

    @Override
    public void SuccessAutError(String s) {
        // The final submission failed, so another submit is allowed.
        showToast(s);
        canSubmit = true;
    }
}
