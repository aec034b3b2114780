/*
 * Lists the paid upgrade tiers and lets the user either open a web payment page for a tier or
 * redeem a four-part activation code against it. initView asks UpgradeMoneyPresenter for the list,
 * and UpgradeMoneyPresenter(model) stores the tiers in dataBeans and fills the ListView. Each
 * row's code button opens the bottom dialog built by ShouActivationCode. The dialog's four fields
 * can be filled by typing, by long-press pasting from the clipboard, or by scanning; scanning
 * stores the row in scanWithPosition, and onActivityResult later rebuilds the dialog with the
 * scanned text. Submitting sends the joined code through GocodePresenter, and
 * gocodePresenter(CodeAndMsg) handles the reply, closing this flow on code "0000".
 */
package cn.valbelia.yiliubakgj.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.http.Requst;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.CustomAdapter;
import cn.valbelia.yiliubakgj.adapter.CustomViewHolder;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.UpgradeMoneyModel;
import cn.valbelia.yiliubakgj.presenter.GocodePresenter;
import cn.valbelia.yiliubakgj.presenter.UpgradeMoneyPresenter;
import cn.valbelia.yiliubakgj.utils.ToastUtils;
import cn.valbelia.yiliubakgj.view.NewLoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpgradeMoneyActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.lv_money_type)
    ListView lvMoneyType;
    @BindView(R.id.iv_tishi)
    ImageView iv_tishi;
    /**
     * Root of the most recently inflated code dialog; it is replaced each time ShouActivationCode
     * runs.
     */
    private View view_code;
    private UpgradeMoneyPresenter upgradeMoneyPresenter;
    Button btn_go_code;
    /**
     * Rebound to the newest dialog's fields on every ShouActivationCode call, so the paste handler
     * and the submit button always act on the dialog currently shown.
     */
    EditText ed_go_code, ed_go_code1, ed_go_code2, ed_go_code3;
    private CustomAdapter customAdapter;
    private Dialog code_dialog;
    /**
     * Request code for the scan screen.
     */
    private final int PIC_RT = 0;
    View rly_parent, iv_codeScan;
    /**
     * Row index saved before leaving for the scan screen, so the dialog rebuilt in
     * onActivityResult submits against the same tier.
     */
    private int scanWithPosition;
    /**
     * Null until the list arrives; the submit button checks this before indexing into it.
     */
    List<UpgradeMoneyModel.DataBean> dataBeans;
    public NewLoadingView loading_view;

    @Override
    public void initView() {
        tvTitle.setText("立即升级");
        tvRightTitle.setVisibility(View.GONE);
        loading_view = new NewLoadingView(this, 1);
        upgradeMoneyPresenter = new UpgradeMoneyPresenter();
        // The presenter is set up with this activity before the tier list is requested.
        upgradeMoneyPresenter.setAct(this, 0);
        upgradeMoneyPresenter.UpgradeList();
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_upgrade_money;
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

    /**
     * Receives the tier list; getData() is read here both for the empty-state image and as the
     * adapter's data.
     */
    public void UpgradeMoneyPresenter(final UpgradeMoneyModel upgradeMoneyModel) {
        if (upgradeMoneyModel.getData().size() == 0) {
            iv_tishi.setVisibility(View.VISIBLE);
        } else {
            iv_tishi.setVisibility(View.GONE);
        }
        // Kept so the dialog's submit can look up a tier's gouplastid by row position.
        dataBeans = upgradeMoneyModel.getData();
        customAdapter = new CustomAdapter<UpgradeMoneyModel.DataBean>(this, upgradeMoneyModel.getData(), R.layout.upgrade_money_item) {
            @Override
            protected void convertView(View item, final UpgradeMoneyModel.DataBean dataBean, final int position) {
                TextView tv_type = CustomViewHolder.get(item, R.id.tv_upgrade_type);
                TextView tv_money = CustomViewHolder.get(item, R.id.tv_upgrade_money);
                Button btn_upgrade = CustomViewHolder.get(item, R.id.btn_go_money);
                Button btn_code = CustomViewHolder.get(item, R.id.btn_go_code);
                // A row shows its code button only when goupext is exactly "1"; null, empty or any
                // other value gives INVISIBLE, which still reserves the button's space. For
                // example, goupext "1" with onlinepayment "0" shows only the code button.
                if (!TextUtils.isEmpty(dataBean.getGoupext())){
                    if (!dataBean.getGoupext().equals("1")) {   // 1代表显示激活码充值
                        btn_code.setVisibility(View.INVISIBLE);
                    } else {
                        btn_code.setVisibility(View.VISIBLE);
                    }
                }else {
                    btn_code.setVisibility(View.INVISIBLE);
                }

                // Same rule for the payment button, driven by onlinepayment.
                if (!TextUtils.isEmpty(dataBean.getOnlinepayment())){
                    if (!dataBean.getOnlinepayment().equals("1")) {   // 1代表显示三方充值
                        btn_upgrade.setVisibility(View.INVISIBLE);
                    } else {
                        btn_upgrade.setVisibility(View.VISIBLE);
                    }
                }else {
                    btn_upgrade.setVisibility(View.INVISIBLE);
                }

                tv_type.setText(dataBean.getGoupremark());
                tv_money.setText("付费" + dataBean.getGoupcost() + "元");
                btn_upgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds the payment page query from the tier's goid, the app identifiers
                        // on a new Requst, and the tokenId kept in shared preferences, then hands
                        // it to MyX5WebView as the "url" extra.
                        Requst requst = new Requst();
                        String url = "https://203.0.113.10//page/upgrade/chooseArea.html?goId=" + dataBean.getGoid()
                                + "&appId=" + requst.appId
                                + "&appType=" + requst.appType
                                + "&appSign=" + requst.appSign
                                + "&plaId=" + requst.plaId
                                + "&tokenId=" + BaseApplications.mSpUtils.getString("tokenId");

                        Intent intent = new Intent(UpgradeMoneyActivity.this, MyX5WebView.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                });
                btn_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty scan code opens a blank dialog tied to this row's position.
                        ShouActivationCode("",position);
                    }
                });
            }
        };
        lvMoneyType.setAdapter(customAdapter);
    }

    /**
     * Builds a new dialog each time and replaces code_dialog. The dismiss calls below always close
     * the latest one. A non-empty scanCode is split like a pasted code; one shorter than 19
     * characters is refused with a toast and the fields stay blank.
     */
    private void ShouActivationCode( String scanCode,int position1) {
        //激活码输入弹窗
        view_code = LayoutInflater.from(this).inflate(R.layout.code_dialog, null);
        ed_go_code = view_code.findViewById(R.id.ed_go_code);
        ed_go_code1 = view_code.findViewById(R.id.ed_go_code1);
        ed_go_code2 = view_code.findViewById(R.id.ed_go_code2);
        ed_go_code3 = view_code.findViewById(R.id.ed_go_code3);
        btn_go_code = view_code.findViewById(R.id.btn_go_code);
        iv_codeScan = view_code.findViewById(R.id.iv_codeScan);
        rly_parent = view_code.findViewById(R.id.rly_parent);
        View ll_container = view_code.findViewById(R.id.ll_container);

        // Giving the content container its own click listener makes it take clicks itself, so taps
        // inside the form never reach rly_parent, whose listener dismisses the dialog.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止点击内容上层dialog消失
            }
        });
        // Positions 4, 9 and 14 are skipped as separators. For example, "ABCD-EFGH-IJKL-MNOP"
        // fills ABCD, EFGH, IJKL and MNOP, and anything after the 19th character is ignored.
        if (!TextUtils.isEmpty(scanCode) && scanCode.length() < 19) {
            showToast("您扫描的激活码格式错误！");
        } else if (!TextUtils.isEmpty(scanCode)){
            String st = scanCode.substring(0,4);
            String st1 = scanCode.substring(5,9);
            String st2 = scanCode.substring(10,14);
            String st3 = scanCode.substring(15,19);
            ed_go_code.setText(st);
            ed_go_code1.setText(st1);
            ed_go_code2.setText(st2);
            ed_go_code3.setText(st3);
        }

        // The fields are chained so that each watcher knows its previous and next field; the first
        // has no previous and the last has no next. The prefill above runs before these are
        // attached, so it does not move focus.
        ed_go_code.addTextChangedListener(new MyTextWatcher(null, ed_go_code, ed_go_code1));
        ed_go_code1.addTextChangedListener(new MyTextWatcher(ed_go_code, ed_go_code1, ed_go_code2));
        ed_go_code2.addTextChangedListener(new MyTextWatcher(ed_go_code1, ed_go_code2, ed_go_code3));
        ed_go_code3.addTextChangedListener(new MyTextWatcher(ed_go_code2, ed_go_code3, null));
        rly_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code_dialog.dismiss();
            }
        });
        // The current dialog is dismissed after the scan screen starts; a new dialog is built when
        // the result comes back.
        iv_codeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanWithPosition = position1;
                Intent intent = new Intent(UpgradeMoneyActivity.this, ScanActivity.class);
                //跳转到扫描界面扫描
                startActivityForResult(intent, PIC_RT);
                code_dialog.dismiss();
            }
        });
        // A long press on any of the four fields pastes into all of them.
        ed_go_code.setOnLongClickListener(new MyLongclick());
        ed_go_code1.setOnLongClickListener(new MyLongclick());
        ed_go_code2.setOnLongClickListener(new MyLongclick());
        ed_go_code3.setOnLongClickListener(new MyLongclick());
        btn_go_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four parts must be non-empty, or a toast asks for the code. The parts are
                // then joined with "-", e.g. "ABCD-EFGH-IJKL-MNOP", and sent with the gouplastid
                // of the tier at position1. If dataBeans is null or empty, nothing is sent and no
                // message is shown.
                String ed_code = ed_go_code.getText().toString();
                String ed_code1 = ed_go_code1.getText().toString();
                String ed_code2 = ed_go_code2.getText().toString();
                String ed_code3 = ed_go_code3.getText().toString();
                if (TextUtils.isEmpty(ed_code)) {
                    showToast("请输入激活码");
                } else if (TextUtils.isEmpty(ed_code1)) {
                    showToast("请输入激活码");
                } else if (TextUtils.isEmpty(ed_code2)) {
                    showToast("请输入激活码");
                } else if (TextUtils.isEmpty(ed_code3)) {
                    showToast("请输入激活码");
                } else {
                    String allCode = ed_code + "-" + ed_code1 + "-" + ed_code2 + "-" + ed_code3;
                    GocodePresenter gocodePresenter = new GocodePresenter();
                    gocodePresenter.setAct(UpgradeMoneyActivity.this, 0);
                    if (dataBeans != null && !dataBeans.isEmpty()) {
                        gocodePresenter.Gocode(allCode, dataBeans.get(position1).getGouplastid());
                    }
                }
            }
        });
        // The dialog spans the display width and sits at the bottom with no vertical offset. The
        // ADJUST_RESIZE mode shrinks the window to make room for the keyboard, and STATE_HIDDEN
        // keeps the keyboard closed when the dialog opens.
        code_dialog = new Dialog(this, R.style.PZDialog);
        code_dialog.setContentView(view_code);

        Window window = code_dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();

        wlp.width = d.getWidth();
        wlp.gravity = Gravity.BOTTOM;
        if (wlp.gravity == Gravity.BOTTOM) {
            wlp.y = 0;
        }
        window.setAttributes(wlp);
        code_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        code_dialog.show();
    }

    /**
     * Reply to a code submission. Success closes the latest dialog, posts a string event on the
     * default EventBus, shows a toast and finishes the listed activities; any other code shows the
     * server's message.
     */
    public void gocodePresenter(CodeAndMsg codeAndMsg) {
        if (codeAndMsg.getCode().equals("0000")) {
            code_dialog.dismiss();
            EventBus.getDefault().post("升级成功刷新个人信息");
            ToastUtils.showShortToast("升级成功");
            BaseApplications.getIns().finishActivity();
            BaseApplications.getIns().finishActivity(UpgradeActivity.class);
            BaseApplications.getIns().finishActivity(UpgradeMoneyActivity.class);//升级自己消失
        } else {
            showToast(codeAndMsg.getMsg());
        }
    }

    /**
     * Auto-advances focus between the four code fields, using the full new text length in
     * onTextChanged. Reaching 4 characters moves focus to the next field, and becoming empty moves
     * it back to the previous one. A paste therefore walks focus along the chain: filling field
     * one moves to field two, and so on, ending on the last field, which has no next.
     */
    class MyTextWatcher implements TextWatcher {
        public EditText nextEdittext;
        public EditText currentEditText;
        public EditText lastEditText;

        public MyTextWatcher(EditText lastEdittext, EditText currentEditText, EditText nextEdittext) {
            this.nextEdittext = nextEdittext;
            this.currentEditText = currentEditText;
            this.lastEditText = lastEdittext;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() > 3 && nextEdittext != null) {
                currentEditText.clearFocus();
                nextEdittext.requestFocus();
            }
            if (charSequence.length() < 1 && lastEditText != null) {
                lastEditText.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.length() > 3) {
                ed_go_code1.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A paste must be exactly 19 characters, which is stricter than the scan path that accepts
     * anything of 19 or more. The text is split at the same positions as a scanned code. Returning
     * false leaves the long click unconsumed, so the EditText's own long-press handling still
     * runs.
     */
    class MyLongclick implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            String code = getTextFromClip(UpgradeMoneyActivity.this);
            try {
                if (code != null && !code.equals("")) {
                    if (code.length() == 19) {
                        String code1 = code.substring(0, 4);
                        String code2 = code.substring(5, 9);
                        String code3 = code.substring(10, 14);
                        String code4 = code.substring(15, 19);
                        ed_go_code.setText(code1);
                        ed_go_code1.setText(code2);
                        ed_go_code2.setText(code3);
                        ed_go_code3.setText(code4);
                    } else {
                        showToast("您粘贴的激活码格式错误！");
                    }
                } else {
                    showToast("没有粘贴的内容！");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return false;
        }
    }

    //读取剪贴板文本
    public String getTextFromClip(Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clip.hasPrimaryClip()) { //是否有数据
            return null;
        } else { //获取第一条数据
            ClipData cd = clip.getPrimaryClip();
            ClipData.Item item = cd.getItemAt(0);
            return item.getText() == null ? null : item.getText().toString();//图片, 链接等没有文字
        }
    }

    /**
     * The resultCode is not checked: any PIC_RT result that carries an Intent reopens the dialog
     * for the saved row. A missing "result" extra yields null, which opens a blank dialog. A null
     * Intent or another request code shows a failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null && requestCode == PIC_RT) {
                //扫描得到的激活码
                String result = data.getStringExtra("result");
                ShouActivationCode(result,scanWithPosition);
            } else {
                showToast("获取二维码数据失败，请重新获取！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
