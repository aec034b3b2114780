/*
 * Shows a bill filter screen and hands the chosen filter back to the caller as the
 * FilterReturnData extra "result". initView marks the first type tab as selected and asks a
 * CreditCardPresenter for the card list. mCreditCardPresenter fills the bank-type ListView from
 * that answer, and an EventBus subscriber copies picked dates into fRD and the date labels. Taps
 * go through doOnClickListener, which moves the type tag, toggles the bank list, opens date
 * pickers or finishes. Every way out, including the back key, ends in mReturnFinish, which always
 * sets RESULT_OK.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.CreditCardModel;
import cn.valbelia.yiliubakgj.model.FilterReturnData;
import cn.valbelia.yiliubakgj.presenter.CreditCardPresenter;
import cn.valbelia.yiliubakgj.utils.TimeSelectUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账单筛选页
 */

public class BillingFilterActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.ll_filter_arr)
    LinearLayout llFilterArr;
    @BindView(R.id.ll_filter_repayment_type)
    LinearLayout llFilterRepaymentType;
    @BindView(R.id.ll_filter_consumption_type)
    LinearLayout llFilterConsumptionType;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_fiter_starting_time)
    LinearLayout llFiterStartingTime;
    @BindView(R.id.ll_fiter_ent_time)
    LinearLayout llFiterEntTime;
    @BindView(R.id.ll_fiter_bank_type)
    LinearLayout llFiterBankType;
    @BindView(R.id.ll_fiter_cancel)
    LinearLayout llFiterCancel;
    @BindView(R.id.ll_fiter_determine)
    LinearLayout llFiterDetermine;
    @BindView(R.id.tv_fiter_starting_time)
    TextView tvFiterStartingTime;
    @BindView(R.id.tv_fiter_ent_time)
    TextView tvFiterEntTime;
    @BindView(R.id.tv_fiter_bank_type)
    TextView tvFiterBankType;
    @BindView(R.id.tv_filter_arr)
    TextView tvFilterArr;
    @BindView(R.id.tv_filter_repayment_type)
    TextView tvFilterRepaymentType;
    @BindView(R.id.tv_filter_consumption_type)
    TextView tvFilterConsumptionType;
    @BindView(R.id.lv_cds)
    ListView mLvCDS;
    @BindView(R.id.tv_no_v_ka)
    TextView mNOVKa;


    /**
     * True while neither the card list nor the no-card message is showing; each bank-type tap
     * flips it, and picking a card sets it back.
     */
    private boolean bankListClosed = true;
    /**
     * The single result object: the type tabs, date events and card clicks write into it, and
     * mReturnFinish overwrites its four fields before returning it.
     */
    private FilterReturnData fRD;
    private CreditCardPresenter creditCardPresenter;
    /**
     * True before any card list has arrived or when the last list was empty; it decides whether
     * opening the bank section shows mNOVKa or the ListView.
     */
    private boolean prompt = true;

    @Override
    public int getResourceId() {
        return R.layout.billing_filter_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("筛选");
        tvRightTitle.setVisibility(View.GONE);
        // Registers this activity for the TimeSelectUtils.eBusTime events handled in onEvent.
        EventBus.getDefault().register(this);
        // Tag 0 matches the ll_filter_arr tab that is styled as selected just below, so the screen
        // opens on that tab.
        fRD = new FilterReturnData();
        fRD.setTag(0);
        fRD.setTest(1);
        tvFilterArr.setBackgroundResource(R.color.color_eeeeee);
        tvFilterArr.setTextColor(Color.parseColor("#565656"));
        tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
        tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));
        tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
        tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
        creditCardPresenter = new CreditCardPresenter<>();
        creditCardPresenter.mCreditCardPresenter(1);
        creditCardPresenter.setAct(this, 1);

    }

    private CustomeDateSelectAdapter mCustomeDateSelectAdapter;

    @OnClick({R.id.btn_back, R.id.ll_filter_arr, R.id.ll_filter_repayment_type, R.id.ll_filter_consumption_type, R.id.ll_fiter_starting_time,
            R.id.ll_fiter_ent_time, R.id.ll_fiter_bank_type, R.id.ll_fiter_cancel, R.id.ll_fiter_determine})
    @Override
    public void doOnClickListener(View view) {
        // Each tab sets tag 0, 1 or 2 and restyles all three labels, so only the chosen one has
        // the color_eeeeee background with #565656 text and the rest are white with #242424 text.
        int i = view.getId();
        if (i == R.id.btn_back) {
            mReturnFinish(0, "", "", "");
        } else if (i == R.id.ll_filter_arr) {
            fRD.setTag(0);
            tvFilterArr.setBackgroundResource(R.color.color_eeeeee);
            tvFilterArr.setTextColor(Color.parseColor("#565656"));
            tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
            tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));
            tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
            tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
        } else if (i == R.id.ll_filter_repayment_type) {

            fRD.setTag(1);
            tvFilterArr.setBackgroundResource(R.color.color_ffffff);
            tvFilterArr.setTextColor(Color.parseColor("#242424"));
            tvFilterRepaymentType.setBackgroundResource(R.color.color_eeeeee);
            tvFilterRepaymentType.setTextColor(Color.parseColor("#565656"));
            tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
            tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
        } else if (i == R.id.ll_filter_consumption_type) {
            fRD.setTag(2);
            tvFilterArr.setBackgroundResource(R.color.color_ffffff);
            tvFilterArr.setTextColor(Color.parseColor("#242424"));
            tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
            tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));
            tvFilterConsumptionType.setBackgroundResource(R.color.color_eeeeee);
            tvFilterConsumptionType.setTextColor(Color.parseColor("#565656"));
        } else if (i == R.id.ll_fiter_starting_time) {
            // The picked date comes back through onEvent, where mSt 0 fills the start date and any
            // other value fills the end date.
            TimeSelectUtils timeSelectUtils = new TimeSelectUtils(this, true, 0);
            timeSelectUtils.pvTime.show();
        } else if (i == R.id.ll_fiter_ent_time) {
            TimeSelectUtils timeSelectUtilss = new TimeSelectUtils(this, true, 1);
            timeSelectUtilss.pvTime.show();
        } else if (i == R.id.ll_fiter_bank_type) {

            // Opening shows either the no-card message or the card list, depending on prompt;
            // closing hides both. Example: if the card list has not arrived yet, prompt is still
            // true, so the first tap shows mNOVKa.
            if (bankListClosed) {
                if (prompt) {
                    mNOVKa.setVisibility(View.VISIBLE);
                    mLvCDS.setVisibility(View.GONE);
                } else {
                    mNOVKa.setVisibility(View.GONE);
                    mLvCDS.setVisibility(View.VISIBLE);
                }
                bankListClosed = false;
            } else {
                mLvCDS.setVisibility(View.GONE);
                mNOVKa.setVisibility(View.GONE);
                bankListClosed = true;
            }

        } else if (i == R.id.ll_fiter_cancel) {
            mReturnFinish(0, "", "", "");
        } else if (i == R.id.ll_fiter_determine) {
            // The returned dates come from fRD, but the check reads the labels. A label that still
            // shows the placeholder 请选择日期 means that date was never picked, so a toast names the
            // missing date and the screen stays open.
            int fTag = fRD.getTag();
            String bankType = fRD.getBankType();
            String startingTime = fRD.getStartingTime();
            String entTime = fRD.getEntTime();
            String fiterStartingTime = tvFiterStartingTime.getText().toString();
            String fiterEntTime = tvFiterEntTime.getText().toString();
            if (fiterStartingTime.equals("请选择日期")) {
                showToast("请选择开始日期");

            } else if (fiterEntTime.equals("请选择日期")) {
                showToast("请选择结束日期");

            } else {
                mReturnFinish(fTag, bankType, startingTime, entTime);
            }


        }
    }

    @Subscribe
    public void onEvent(TimeSelectUtils.eBusTime eBusTime) {
        // ebTime needs separators at indexes 4 and 7. Both are replaced, so a yyyy-MM-dd value
        // shows as yyyy年MM月dd日, while fRD keeps the unchanged text. A string of fewer than 7
        // characters makes replace throw StringIndexOutOfBoundsException.
        String ebTime = eBusTime.geteBTime();
        int mSt = eBusTime.getmSt();
        StringBuilder sb = new StringBuilder(ebTime);
        sb.replace(4, 5, "年");
        sb.replace(7, 8, "月");
        String dateText = sb.toString();
        if (mSt == 0) {
            tvFiterStartingTime.setText(dateText + "日");
            fRD.setStartingTime(ebTime);
        } else {
            tvFiterEntTime.setText(dateText + "日");
            fRD.setEntTime(ebTime);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the empty filter, the same as the back button. Other keys go to the
        // system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mReturnFinish(0, "", "", "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the four arguments over fRD, so cancel and back pass tag 0 and empty strings,
     * dropping any tab, dates or card already chosen. RESULT_OK is still returned, so a cancel
     * differs from a real filter only by those values.
     */
    private void mReturnFinish(int tag, String bankType, String starting, String entTime) {
        fRD.setTag(tag);
        fRD.setBankType(bankType);
        fRD.setStartingTime(starting);
        fRD.setEntTime(entTime);

        Intent sintent = new Intent();
        sintent.putExtra("result", fRD);
        setResult(RESULT_OK, sintent);
        finish();
        mBaseActivity = null;
    }

    public void mCreditCardPresenter(CreditCardModel ccm) {
        // A code other than 0000 only shows the message; the list is still built from getData()
        // below.
        if (!ccm.getCode().equals("0000")) {
            showToast(ccm.getMsg());
        }
        int size = ccm.getData().size();
        // An empty list sets prompt, so opening the bank section shows the no-card message instead
        // of an empty ListView.
        if (size == 0) {
            prompt = true;
        } else {
            prompt = false;
        }
        // data is final so the click listener reads the same list the adapter shows, mapping a row
        // position back to its bean.
        final List<CreditCardModel.DataBean> data = ccm.getData();
        mCustomeDateSelectAdapter = new CustomeDateSelectAdapter(BillingFilterActivity.this, data);
        mLvCDS.setAdapter(mCustomeDateSelectAdapter);
        mLvCDS.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a card closes the list and resets bankListClosed, so the next bank-type
                // tap opens the list again.
                mLvCDS.setVisibility(View.GONE);
                bankListClosed = true;
                String bankName = data.get(position).getBankName();
                tvFiterBankType.setText(bankName);
                // The filter stores the card id as text, while the label shows the bank name.
                int cardid = data.get(position).getCardid();
                fRD.setBankType(cardid + "");

            }
        });
    }

    /**
     * Lists cards by bank name with one custom_date_select_itme row each, and reuses rows through
     * a ViewHolder kept in the row's tag.
     */
    public static class CustomeDateSelectAdapter extends BaseAdapter {


        private List<CreditCardModel.DataBean> mList;
        private Context mContext;
        private LayoutInflater mLayoutInflater;

        public CustomeDateSelectAdapter(Context context, List<CreditCardModel.DataBean> list) {
            mContext = context;
            mList = list;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mList.size() > 0 ? mList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the bean, so the click listener reads data
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Inflates and caches the TextView only for a new row; a recycled row gets its holder
            // back from getTag, which avoids another findViewById.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.custom_date_select_itme, null);
                mViewHolder.mTv_cds = convertView.findViewById(R.id.tv_cds);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.mTv_cds.setText(mList.get(position).getBankName());
            return convertView;
        }


        class ViewHolder {
            private TextView mTv_cds;
        }
    }
}
