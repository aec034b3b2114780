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
import cn.valbelia.yiliubakgj.model.IncomeDetailItem;
import cn.valbelia.yiliubakgj.presenter.GetIncomeItemPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 激励金明细：date（yyyy-MM）当月的收益合计与明细，分页
 */
public class IncomeDetailActivity extends BaseActivity {
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;
    @BindView(R.id.srl_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;

    private GetIncomeItemPresenter getIncomeItemPresenter;
    //查询区间 当月1日到月末
    private String sTime;
    private String eTime;
    private List<String[]> mRows = new ArrayList<>();
    private RecordListAdapter mAdapter;
    private int pageNo = 1;

    @Override
    public int getResourceId() {
        return R.layout.act_income_detail;
    }

    @Override
    public void initView() {
        String date = getIntent().getStringExtra("date");
        tvTitle.setText(date + " 激励金明细");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM").parse(date));
        } catch (ParseException e) {
            date = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        }
        sTime = date + "-01";
        eTime = date + "-" + c.getActualMaximum(Calendar.DAY_OF_MONTH);
        tvRightTitle.setVisibility(View.GONE);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordListAdapter(mRows);
        rvRecord.setAdapter(mAdapter);
        getIncomeItemPresenter = new GetIncomeItemPresenter(this);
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

    private void load(boolean isRefresh) {
        getIncomeItemPresenter.getIncomeList(sTime, eTime, isRefresh, pageNo, PAGE_SIZE);
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public void setIncomeModel(IncomeDetailItem model, boolean isRefresh) {
        if (model.getData() != null) {
            tvIncomeTotal.setText(model.getData().getRebamount());
        }
        if (isRefresh) {
            mRows.clear();
        }
        List<IncomeDetailItem.DataBean.RowsBean> rows = model.getData() == null ? null : model.getData().getRows();
        if (rows == null || rows.isEmpty()) {
            if (!isRefresh) {
                pageNo--;
                showToast("没有更多记录了");
            }
        } else {
            for (IncomeDetailItem.DataBean.RowsBean r : rows) {
                mRows.add(new String[]{r.getRebtype(), r.getRebamount() + "元", r.getCreatetime(), r.getFromMerName()});
            }
        }
        mAdapter.notifyDataSetChanged();
        tvNoRecord.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
