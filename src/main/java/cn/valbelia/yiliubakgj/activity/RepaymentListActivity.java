package cn.valbelia.yiliubakgj.activity;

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
import cn.valbelia.yiliubakgj.model.RepaymentListModel;
import cn.valbelia.yiliubakgj.presenter.RepaymentListPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款金明细，分页
 */
public class RepaymentListActivity extends BaseActivity {
    private static final String PAGE_SIZE = "10";

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.srl_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;

    private RepaymentListPresenter repaymentListPresenter;
    private List<String[]> mRows = new ArrayList<>();
    private RecordListAdapter mAdapter;
    private int pageNo = 1;

    @Override
    public int getResourceId() {
        return R.layout.act_record_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("还款金明细");
        tvRightTitle.setVisibility(View.GONE);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordListAdapter(mRows);
        rvRecord.setAdapter(mAdapter);
        repaymentListPresenter = new RepaymentListPresenter(this);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                load(true);
                refreshlayout.finishRefresh();
            }
        });
        srlRecord.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                load(false);
                refreshlayout.finishLoadmore();
            }
        });
        load(true);
    }

    //还款金账户 acctype 1，comtype 空为全部
    private void load(boolean isRefresh) {
        repaymentListPresenter.RepaymentListPresenter("1", "", pageNo + "", PAGE_SIZE, isRefresh);
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public void RepaymentListPresenter(RepaymentListModel model, boolean isRefresh) {
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        if (isRefresh) {
            mRows.clear();
        }
        List<RepaymentListModel.DataBean.RowsBean> rows = model.getData() == null ? null : model.getData().getRows();
        if (rows == null || rows.isEmpty()) {
            if (!isRefresh) {
                pageNo--;
                showToast("没有更多记录了");
            }
        } else {
            for (RepaymentListModel.DataBean.RowsBean r : rows) {
                mRows.add(new String[]{r.getRemark(), r.getAmount() + "元", r.getCreatetime(), "余额 " + r.getBalance() + "元"});
            }
        }
        mAdapter.notifyDataSetChanged();
        tvNoRecord.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
