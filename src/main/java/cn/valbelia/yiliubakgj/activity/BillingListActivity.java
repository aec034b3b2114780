package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.RecordListAdapter;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.http.API;
import cn.valbelia.yiliubakgj.http.OkGoUtils;
import cn.valbelia.yiliubakgj.model.BillListModel;
import cn.valbelia.yiliubakgj.model.FilterReturnData;
import cn.valbelia.yiliubakgj.utils.LogTools;
import cn.valbelia.yiliubakgj.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单列表，右上角进入筛选页（类型、卡、起止日期）
 */
public class BillingListActivity extends BaseActivity {
    private static final int REQUEST_FILTER = 1;
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_bill_repay_total)
    TextView tvBillRepayTotal;
    @BindView(R.id.tv_bill_consume_total)
    TextView tvBillConsumeTotal;
    @BindView(R.id.srl_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;

    private List<String[]> mRows = new ArrayList<>();
    private RecordListAdapter mAdapter;
    private int pageNo = 1;
    //筛选条件：0 全部 1 还款 2 消费；卡id；起止日期 yyyy-MM-dd
    private int type = 0;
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
        tvRightTitle.setText("筛选");
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordListAdapter(mRows);
        rvRecord.setAdapter(mAdapter);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
                refreshlayout.finishRefresh();
            }
        });
        srlRecord.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                loadBills(false);
                refreshlayout.finishLoadmore();
            }
        });
        reload();
    }

    @OnClick({R.id.btn_back, R.id.tv_right_title})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                startActivityForResult(new Intent(this, BillingFilterActivity.class), REQUEST_FILTER);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            FilterReturnData fRD = (FilterReturnData) data.getExtras().get("result");
            if (fRD != null) {
                type = fRD.getTag();
                cardid = fRD.getBankType();
                startTime = fRD.getStartingTime();
                endTime = fRD.getEntTime();
                reload();
            }
        }
    }

    private void reload() {
        pageNo = 1;
        loadTotal();
        loadBills(true);
    }

    /**
     * 账单合计
     */
    private void loadTotal() {
        Map<String, Object> params = new HashMap<>();
        params.put("cardid", cardid);
        OkGoUtils.sendPost(API.BILL_BILLTOTAL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<BillListModel>(BillingListActivity.this, response, BillListModel.class) {
                    @Override
                    protected void returnData(BillListModel model) {
                        setTotal(model);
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

    /**
     * 账单明细，分页
     */
    private void loadBills(final boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("cardid", cardid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("page", pageNo);
        params.put("pageSize", PAGE_SIZE);
        OkGoUtils.sendPost(API.BILL_BILLLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<BillListModel>(BillingListActivity.this, response, BillListModel.class) {
                    @Override
                    protected void returnData(BillListModel model) {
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
        if (model.getData() != null) {
            tvBillRepayTotal.setText(model.getData().getRepayTotal());
            tvBillConsumeTotal.setText(model.getData().getConsumeTotal());
        }
    }

    public void setBills(BillListModel model, boolean isRefresh) {
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        if (isRefresh) {
            mRows.clear();
        }
        List<BillListModel.DataBean.RowsBean> rows = model.getData() == null ? null : model.getData().getRows();
        if (rows == null || rows.isEmpty()) {
            if (!isRefresh) {
                pageNo--;
                showToast("没有更多账单了");
            }
        } else {
            for (BillListModel.DataBean.RowsBean r : rows) {
                mRows.add(new String[]{r.getBankName(), r.getAmount() + "元", r.getCreatetime(),
                        (r.getType() == 1 ? "还款 " : "消费 ") + r.getCardno()});
            }
        }
        mAdapter.notifyDataSetChanged();
        tvNoRecord.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
