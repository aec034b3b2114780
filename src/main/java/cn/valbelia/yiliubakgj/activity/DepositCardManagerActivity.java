/*
 * Settlement-card screen: initView builds a RecyclerView adapter over mCards and two presenters,
 * then asks the server for cards of type CARD_TYPE. Each reply replaces the whole list and toggles
 * the empty-list text. Every row has set-default and delete buttons that call a presenter with
 * that card's id. The two public methods named after the presenters show a toast and reload from
 * the server rather than editing the list locally.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.DepositsCardModel;
import cn.valbelia.yiliubakgj.presenter.DeleteCardPresenter;
import cn.valbelia.yiliubakgj.presenter.SettingDefultCardPresenter;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算卡管理：列表、设为默认、删除
 */
public class DepositCardManagerActivity extends BaseActivity {
    //结算卡(储蓄卡) 类型，信用卡为 1
    public static final int CARD_TYPE = 2;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rv_deposit_card)
    RecyclerView rvDepositCard;
    @BindView(R.id.tv_no_card)
    TextView tvNoCard;

    /**
     * The adapter reads this same list object, so it is refilled in place and never replaced.
     */
    private List<DepositsCardModel.DataBean> mCards = new ArrayList<>();
    private CardAdapter mAdapter;
    private SettingDefultCardPresenter<DepositCardManagerActivity> settingDefultCardPresenter;
    private DeleteCardPresenter<DepositCardManagerActivity> deleteCardPresenter;

    @Override
    public int getResourceId() {
        return R.layout.act_deposit_card_manager;
    }

    @Override
    public void initView() {
        tvTitle.setText("结算卡管理");
        tvRightTitle.setVisibility(View.GONE);
        rvDepositCard.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardAdapter();
        rvDepositCard.setAdapter(mAdapter);
        settingDefultCardPresenter = new SettingDefultCardPresenter<>();
        // Both presenters get this activity before any row click can reach them.
        settingDefultCardPresenter.setAct(this, 0);
        deleteCardPresenter = new DeleteCardPresenter<>();
        deleteCardPresenter.setAct(this, 0);
        // The fetch runs last, after the adapter exists, so setCards can notify it.
        loadCards();
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 获取结算卡列表
     */
    private void loadCards() {
        Map<String, Object> params = new HashMap<>();
        // The same CARD_TYPE is later sent with delete, so both requests name the same kind of
        // card.
        params.put("cardtype", CARD_TYPE);
        OkGoUtils.sendPost(API.YINHANGKA_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<DepositsCardModel>(DepositCardManagerActivity.this, response, DepositsCardModel.class) {
                    @Override
                    protected void returnData(DepositsCardModel model) {
                        setCards(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }

    public void setCards(DepositsCardModel model) {
        // A failed code shows the message but still replaces the list, which leaves it empty when
        // data is absent.
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        // clear and then addAll: with no data the list ends up empty and the no-card text is
        // shown.
        mCards.clear();
        if (model.getData() != null) {
            mCards.addAll(model.getData());
        }
        // A full refresh because the whole list has just been swapped.
        mAdapter.notifyDataSetChanged();
        tvNoCard.setVisibility(mCards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    //删除成功，刷新列表
    public void DeleteCardPresenter(CodeAndMsg codeAndMsg) {
        showToast("删除成功");
        // Reloading rather than removing the row locally keeps the list matching the server,
        // including which card is now the default.
        loadCards();
    }

    //设置默认卡成功，刷新列表
    public void SettingDefultCardPresenter(CodeAndMsg codeAndMsg) {
        showToast("设置成功");
        loadCards();
    }

    class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_card, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The listeners below use this card, and they are set again on every bind, so a
            // recycled row never acts on the card it showed before.
            final DepositsCardModel.DataBean card = mCards.get(position);
            holder.tvBank.setText(card.getBankName());
            holder.tvNo.setText(card.getCardno());
            // Only 1 counts as default: such a card shows the default label and hides the
            // set-default button, and any other value shows the button.
            boolean isDefault = card.getIsdefault() == 1;
            holder.tvDefault.setVisibility(isDefault ? View.VISIBLE : View.GONE);
            holder.tvSetDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
            holder.tvSetDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card id is sent as a String, made by adding "".
                    settingDefultCardPresenter.AllInformation(card.getCardid() + "");
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the id and CARD_TYPE, both as strings, so this call sends "2".
                    deleteCardPresenter.AllInformation(card.getCardid() + "", CARD_TYPE + "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCards.size();
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding does not search
         * the layout again.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView tvBank;
            TextView tvNo;
            TextView tvDefault;
            TextView tvSetDefault;
            TextView tvDelete;

            Holder(View itemView) {
                super(itemView);
                tvBank = itemView.findViewById(R.id.tv_card_bank);
                tvNo = itemView.findViewById(R.id.tv_card_no);
                tvDefault = itemView.findViewById(R.id.tv_card_default);
                tvSetDefault = itemView.findViewById(R.id.tv_card_set_default);
                tvDelete = itemView.findViewById(R.id.tv_card_delete);
            }
        }
    }
}
