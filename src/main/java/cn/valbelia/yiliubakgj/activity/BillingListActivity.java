/*
 * Paged bill list built on RecordListActivity, which it feeds with a way to load pages and a way
 * to turn each row into text. A refresh asks for both the totals and a page of bills; loading
 * further pages asks only for bills. The filter screen returns a FilterReturnData whose type, card
 * id and dates are kept in fields and sent with every later request. Replies come back through
 * NewGsonUtils.returnData to setTotal and setBills, and setBills passes the rows and the refresh
 * flag to the base class's setPage.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.BillListModel;
import cn.valbelia.yiliubakgj.model.FilterReturnData;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 账单列表，右上角进入筛选页（类型、卡、起止日期）
 */
public class BillingListActivity extends RecordListActivity<BillListModel.DataBean.RowsBean> {
    /**
     * Request code for the filter screen, checked in onActivityResult so other results are
     * ignored.
     */
    private static final int REQUEST_FILTER = 1;

    @BindView(R.id.tv_bill_repay_total)
    TextView tvBillRepayTotal;
    @BindView(R.id.tv_bill_consume_total)
    TextView tvBillConsumeTotal;
    //筛选条件：0 全部 1 还款 2 消费；卡id；起止日期 yyyy-MM-dd
    private int type = 0;
    /**
     * These start as empty strings and are sent that way until a filter is chosen.
     */
    private String cardid = "";
    private String startTime = "";
    private String endTime = "";

    @Override
    public int getResourceId() {
        return R.layout.act_billing_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("账单");
        super.initView();
        tvRightTitle.setText("筛选");
        tvRightTitle.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_right_title)
    @Override
    public void doOnClickListener(View v) {
        // Ids bound by the base class also land in this override, because the call is virtual, so
        // anything other than the filter title must be passed on to super.
        if (v.getId() == R.id.tv_right_title) {
            startActivityForResult(new Intent(this, BillingFilterActivity.class), REQUEST_FILTER);
        } else {
            super.doOnClickListener(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter, or a result without extras, leaves the current filter and list as
        // they are.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // The "result" extra must hold a FilterReturnData, or this cast fails.
            FilterReturnData fRD = (FilterReturnData) data.getExtras().get("result");
            if (fRD != null) {
                // All four values are replaced together, so a field the filter screen leaves empty
                // also clears its old value.
                type = fRD.getTag();
                cardid = fRD.getBankType();
                startTime = fRD.getStartingTime();
                endTime = fRD.getEntTime();
                reload();
            }
        }
    }

    private void reload() {
        // Going back to page 1 makes the filtered list start from its first page instead of the
        // page last loaded.
        pageNo = 1;
        load(true);
    }

    //刷新时连同合计
    @Override
    protected void load(boolean isRefresh) {
        // Totals are asked for only on refresh; loading more pages sends just the bill request.
        if (isRefresh) {
            loadTotal();
        }
        loadBills(isRefresh);
    }

    @Override
    protected String[] toRow(BillListModel.DataBean.RowsBean r) {
        // Builds the four columns. A row with type 1 gets the repayment label before the card
        // number and any other type gets the spending label; an amount of 50 shows as "50元".
        return new String[]{r.getBankName(), r.getAmount() + "元", r.getCreatetime(),
                (r.getType() == 1 ? "还款 " : "消费 ") + r.getCardno()};
    }

    /**
     * 账单合计
     */
    private void loadTotal() {
        Map<String, Object> params = new HashMap<>();
        // The totals request sends only the card id, so the type and the dates do not change the
        // totals.
        params.put("cardid", cardid);
        OkGoUtils.sendPost(API.BILL_BILLTOTAL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // returnData is the hook through which the parsed model reaches this screen.
                new NewGsonUtils<BillListModel>(BillingListActivity.this, response, BillListModel.class) {
                    @Override
                    protected void returnData(BillListModel model) {
                        setTotal(model);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request is only logged; the totals and the list keep what they showed
                // before.
                super.onError(response);
                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }

    /**
     * 账单明细，分页
     */
    private void loadBills(final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("cardid", cardid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // pageNo and PAGE_SIZE come from the base class, which moves pageNo between loads.
        params.put("page", pageNo);
        params.put("pageSize", PAGE_SIZE);
        OkGoUtils.sendPost(API.BILL_BILLLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<BillListModel>(BillingListActivity.this, response, BillListModel.class) {
                    @Override
                    protected void returnData(BillListModel model) {
                        // isRefresh is captured here so setPage knows which kind of load this
                        // reply answers.
                        setBills(model, isRefresh);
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

    public void setTotal(BillListModel model) {
        // Without data the totals keep their previous text.
        if (model.getData() != null) {
            tvBillRepayTotal.setText(model.getData().getRepayTotal());
            tvBillConsumeTotal.setText(model.getData().getConsumeTotal());
        }
    }

    public void setBills(BillListModel model, boolean isRefresh) {
        // A failed code shows the message but still reaches setPage, which gets null rows when
        // data is absent.
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        setPage(model.getData() == null ? null : model.getData().getRows(), isRefresh, "没有更多账单了");
    }
}
