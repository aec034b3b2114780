/*
 * Withdraws incentive money. initView shows the passed-in balance, then asks DepositsCardPresenter
 * for the settlement cards and NotesPresenter for the notes text; their replies arrive in
 * mDepositsCardPresenter and mNotesPresenter. The withdraw button checks amount, card and trade
 * password and sends them through ProfitCashPresenter, whose reply lands in mProfitCashPresenter.
 * cardId is the state shared between the card reply and the withdraw click.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.DepositsCardModel;
import cn.valbelia.yiliubakgj.model.NotesModel;
import cn.valbelia.yiliubakgj.model.ProfitCashModle;
import cn.valbelia.yiliubakgj.presenter.DepositsCardPresenter;
import cn.valbelia.yiliubakgj.presenter.NotesPresenter;
import cn.valbelia.yiliubakgj.presenter.ProfitCashPresenter;
import cn.valbelia.yiliubakgj.utils.MD5Hash;

import java.util.List;

/**
 * 激励金提现：可提现金额、结算卡、说明、提现
 */
public class ProfitCashActivity extends BaseActivity {
    //激励金账户
    private static final int ACC_TYPE = 0;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_profit_money)
    TextView tvProfitMoney;
    @BindView(R.id.tv_profit_card)
    TextView tvProfitCard;
    @BindView(R.id.et_profit_amount)
    EditText etProfitAmount;
    @BindView(R.id.et_profit_pwd)
    EditText etProfitPwd;
    @BindView(R.id.btn_profit_cash)
    Button btnProfitCash;
    @BindView(R.id.tv_profit_notes)
    TextView tvProfitNotes;

    /**
     * Stays null until a card reply brings at least one card; while it is null, the withdraw click
     * stops at the card check.
     */
    private String cardId;

    @Override
    public int getResourceId() {
        return R.layout.act_profit_cash;
    }

    @Override
    public void initView() {
        tvTitle.setText("提现");
        tvRightTitle.setText("提现记录");
        String money = getIntent().getStringExtra("money");
        // An empty or missing extra shows "0.00", but the amount field is filled with the raw
        // extra.
        tvProfitMoney.setText(TextUtils.isEmpty(money) ? "0.00" : money);
        etProfitAmount.setText(money);
        // The card and notes requests are sent here, and their results come back through the
        // public callbacks below.
        new DepositsCardPresenter(this).mDepositsCardPresenter(DepositCardManagerActivity.CARD_TYPE);
        NotesPresenter<ProfitCashActivity> notesPresenter = new NotesPresenter<>();
        notesPresenter.setAct(this, 2);
        notesPresenter.mNotesPresenter();
    }

    @OnClick({R.id.btn_back, R.id.tv_right_title, R.id.btn_profit_cash})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(mContext, ProfitCashListActivity.class));
                break;
            case R.id.btn_profit_cash:
                String amount = etProfitAmount.getText().toString().trim();
                String pwd = etProfitPwd.getText().toString().trim();
                // Checks run in the order amount, card, password, so only the first missing item
                // is reported.
                if (TextUtils.isEmpty(amount)) {
                    showToast("请输入提现金额");
                } else if (cardId == null) {
                    showToast("请先添加结算卡");
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入交易密码");
                } else {
                    // The trimmed password is hashed before sending, and ACC_TYPE is passed as the
                    // account type.
                    new ProfitCashPresenter(this).mProfitCashPresenter(amount, cardId, new MD5Hash().getMD5ofStr(pwd), ACC_TYPE);
                }
                break;
            default:
                break;
        }
    }

    //到账卡：列表第一张为默认卡
    public void mDepositsCardPresenter(DepositsCardModel model) {
        List<DepositsCardModel.DataBean> cards = model.getData();
        if (cards != null && !cards.isEmpty()) {
            // getCardid() + "" turns the id into the string the withdraw request takes; only the
            // first card in the list is used.
            cardId = cards.get(0).getCardid() + "";
            tvProfitCard.setText(cards.get(0).getBankName() + " " + cards.get(0).getCardno());
        }
    }

    public void mNotesPresenter(NotesModel model) {
        if (model.getData() != null) {
            tvProfitNotes.setText(model.getData().getNotcontent());
        }
    }

    public void mProfitCashPresenter(ProfitCashModle model) {
        if ("0000".equals(model.getCode())) {
            // On "0000" with no data or no arrive value, the toast leaves out the amount; an
            // arrive of "98.00" gives a toast ending in 98.00元. The page then closes.
            String arrive = model.getData() == null ? null : model.getData().getArrive();
            showToast(arrive == null ? "提现申请已提交" : "提现申请已提交，到账" + arrive + "元");
            finish();
        } else {
            showToast(model.getMsg());
        }
    }
}
