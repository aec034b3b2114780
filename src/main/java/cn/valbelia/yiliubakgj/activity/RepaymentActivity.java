/*
 * Shows the repayment-fund balance and notice, and pays a chosen credit card from that fund.
 * initView starts three requests at once: the balance through RepaymentPresenter, the notice
 * through NotesPresenter, and the card list through a direct OkGo post; each reply fills its own
 * view. The first card in the list becomes the default cardId, and chooseCard lets the user switch
 * cards in a dialog. Paying sends the amount, cardId, the MD5 of the trade password and ACC_TYPE
 * through ProfitCashPresenter; on code 0000 it clears the inputs and reloads the balance.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.DepositsCardModel;
import cn.valbelia.yiliubakgj.model.NotesModel;
import cn.valbelia.yiliubakgj.model.ProfitCashModle;
import cn.valbelia.yiliubakgj.model.RepaymentModel;
import cn.valbelia.yiliubakgj.presenter.NotesPresenter;
import cn.valbelia.yiliubakgj.presenter.ProfitCashPresenter;
import cn.valbelia.yiliubakgj.presenter.RepaymentPresenter;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还款金：余额、说明、用还款金还信用卡
 */
public class RepaymentActivity extends BaseActivity {
    //还款金账户
    private static final int ACC_TYPE = 1;
    //信用卡
    private static final int CARD_TYPE = 1;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_repayment_money)
    TextView tvRepaymentMoney;
    @BindView(R.id.tv_repayment_card)
    TextView tvRepaymentCard;
    @BindView(R.id.et_repayment_amount)
    EditText etRepaymentAmount;
    @BindView(R.id.et_repayment_pwd)
    EditText etRepaymentPwd;
    @BindView(R.id.btn_repayment)
    Button btnRepayment;
    @BindView(R.id.tv_repayment_notes)
    TextView tvRepaymentNotes;

    private RepaymentPresenter repaymentPresenter;
    /**
     * Cards from the last successful load; null until that load returns, and the dialog indexes
     * into this same list.
     */
    private List<DepositsCardModel.DataBean> mCards;
    /**
     * Null until a card is loaded or chosen; the pay button refuses to submit while it is null.
     */
    private String cardId;

    @Override
    public int getResourceId() {
        return R.layout.act_repayment;
    }

    @Override
    public void initView() {
        tvTitle.setText("还款金");
        tvRightTitle.setText("明细");
        repaymentPresenter = new RepaymentPresenter(this);
        // The id stored in shared preferences under key merid and ACC_TYPE pick the account whose
        // balance is shown; the reply arrives in mRepaymentPresenter.
        repaymentPresenter.mRepaymentPresenter(BaseApplications.mSpUtils.getString("merid"), ACC_TYPE);
        NotesPresenter<RepaymentActivity> notesPresenter = new NotesPresenter<>();
        notesPresenter.setAct(this, 3);
        // The notice reply arrives in mNotesPresenter.
        notesPresenter.mNotesPresenter();
        loadCard();
    }

    @OnClick({R.id.btn_back, R.id.tv_right_title, R.id.tv_repayment_card, R.id.btn_repayment})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(mContext, RepaymentListActivity.class));
                break;
            case R.id.tv_repayment_card:
                chooseCard();
                break;
            case R.id.btn_repayment:
                String amount = etRepaymentAmount.getText().toString().trim();
                String pwd = etRepaymentPwd.getText().toString().trim();
                // The checks run in order: amount, then card, then password, so only the first
                // missing item is reported.
                if (TextUtils.isEmpty(amount)) {
                    showToast("请输入金额");
                } else if (cardId == null) {
                    showToast("请先添加信用卡");
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入交易密码");
                } else {
                    // Only the MD5 of the password is sent; the reply arrives in mRepayPresenter.
                    new ProfitCashPresenter(this).mRepayPresenter(amount, cardId, new MD5Hash().getMD5ofStr(pwd), ACC_TYPE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 信用卡列表，先选默认卡（列表第一张）
     */
    private void loadCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("cardtype", CARD_TYPE);
        // Posts straight through OkGoUtils rather than a presenter, so the reply is handled in
        // this anonymous callback.
        OkGoUtils.sendPost(API.YINHANGKA_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // NewGsonUtils parses the response as a DepositsCardModel and passes the model to
                // the overridden returnData.
                new NewGsonUtils<DepositsCardModel>(RepaymentActivity.this, response, DepositsCardModel.class) {
                    @Override
                    protected void returnData(DepositsCardModel model) {
                        mCards = model.getData();
                        // An empty or missing list leaves cardId null, so paying stays blocked
                        // behind the add-card prompt.
                        if (mCards != null && !mCards.isEmpty()) {
                            setCard(mCards.get(0));
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors are only logged, and cardId stays as it was.
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }

    private void setCard(DepositsCardModel.DataBean card) {
        // String concatenation turns the card id into text; for example, 12 becomes "12".
        cardId = card.getCardid() + "";
        tvRepaymentCard.setText(card.getBankName() + " " + card.getCardno());
    }

    //选择还款的信用卡
    private void chooseCard() {
        if (mCards == null || mCards.isEmpty()) {
            showToast("请先添加信用卡");
            return;
        }
        // Labels are built in list order, so the tapped index maps back to the same card in
        // mCards.
        String[] items = new String[mCards.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = mCards.get(i).getBankName() + " " + mCards.get(i).getCardno();
        }
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setCard(mCards.get(which));
            }
        }).show();
    }

    public void mRepaymentPresenter(RepaymentModel model) {
        // A reply without data leaves the balance text unchanged.
        if (model.getData() != null) {
            tvRepaymentMoney.setText(model.getData().getAccamount());
        }
    }

    public void mNotesPresenter(NotesModel model) {
        if (model.getData() != null) {
            tvRepaymentNotes.setText(model.getData().getNotcontent());
        }
    }

    public void mRepayPresenter(ProfitCashModle model) {
        if ("0000".equals(model.getCode())) {
            showToast("还款成功");
            etRepaymentAmount.setText("");
            etRepaymentPwd.setText("");
            // Reloads the balance so the screen shows the amount left after the payment.
            repaymentPresenter.mRepaymentPresenter(BaseApplications.mSpUtils.getString("merid"), ACC_TYPE);
        } else {
            showToast(model.getMsg());
        }
    }
}
