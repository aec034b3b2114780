/*
 * Base for paged record lists. initView wires a RecyclerView and a SmartRefreshLayout: pull-down
 * resets pageNo to 1 and loads, and pull-up advances pageNo and loads. A subclass's load fires its
 * presenter, whose callback hands the rows to setPage, which converts them with toRow and
 * refreshes the adapter. pageNo is shared state that subclasses read in load and step back on
 * failure.
 */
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录列表页（提现、还款金、收益、用户、账单）：标题栏、列表、下拉刷新/上拉加载分页
 */
public abstract class RecordListActivity<T> extends BaseActivity {
    protected static final int PAGE_SIZE = 10;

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

    //每行的数据和显示的四段文字
    protected List<T> mItems = new ArrayList<>();
    /**
     * mItems and mRows stay in step, one entry each per record; mRows is the list the adapter was
     * built on, so it is changed in place rather than replaced.
     */
    protected List<String[]> mRows = new ArrayList<>();
    protected RecordListAdapter mAdapter;
    protected int pageNo = 1;

    @Override
    public int getResourceId() {
        return R.layout.act_record_list;
    }

    //子类先设标题和条件，再调用本方法加载第一页
    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordListAdapter(mRows);
        rvRecord.setAdapter(mAdapter);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                load(true);
                // The spinner closes as soon as the request is sent, not when the page arrives.
                refreshlayout.finishRefresh();
            }
        });
        srlRecord.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo moves forward before the request; setPage or a subclass error handler
                // steps it back when nothing comes.
                pageNo++;
                load(false);
                refreshlayout.finishLoadmore();
            }
        });
        load(true);
    }

    //请求第 pageNo 页
    protected abstract void load(boolean isRefresh);

    //一行显示的 标题、金额、时间、备注
    protected abstract String[] toRow(T r);

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 显示一页：刷新时先清空；加载更多没有数据时退回页码并提示 noMore
     */
    protected void setPage(List<T> rows, boolean isRefresh, String noMore) {
        if (isRefresh) {
            mItems.clear();
            mRows.clear();
        }
        // Example: on page 3, a load-more that returns an empty list sets pageNo back to 2, so the
        // next pull-up asks for page 3 again. An empty refresh just leaves the list cleared.
        if (rows == null || rows.isEmpty()) {
            if (!isRefresh) {
                pageNo--;
                showToast(noMore);
            }
        } else {
            for (T r : rows) {
                mItems.add(r);
                mRows.add(toRow(r));
            }
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state text shows whenever no rows remain, whether after a refresh or a
        // load-more.
        tvNoRecord.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
