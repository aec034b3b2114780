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
import cn.valbelia.yiliubakgj.model.UserShareListModel;
import cn.valbelia.yiliubakgj.presenter.GetUserShareListPresenter;
import cn.valbelia.yiliubakgj.presenter.GetUserShareListPresenterMerid;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享用户列表，分页：flag 为 true 按实名状态 type（1 已实名 0 未实名 2 全部），
 * 否则按上级商户 merid 列出其下级；点击用户查看其下级
 */
public class ShareUser__List_Activity extends BaseActivity {
    private static final int PAGE_SIZE = 10;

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

    private boolean flag;
    private String type;
    private String merid;
    private List<UserShareListModel.DataBean.RowsBean> mUsers = new ArrayList<>();
    private List<String[]> mRows = new ArrayList<>();
    private RecordListAdapter mAdapter;
    private int pageNo = 1;

    @Override
    public int getResourceId() {
        return R.layout.act_record_list;
    }

    @Override
    public void initView() {
        flag = getIntent().getBooleanExtra("flag", false);
        type = getIntent().getStringExtra("type");
        merid = getIntent().getStringExtra("merid");
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvRightTitle.setVisibility(View.GONE);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordListAdapter(mRows);
        mAdapter.setOnItemClickListener(new RecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UserShareListModel.DataBean.RowsBean user = mUsers.get(position);
                Intent i = new Intent(mContext, ShareUser__List_Activity.class);
                i.putExtra("flag", false);
                i.putExtra("merid", user.getMerId());
                i.putExtra("title", user.getMerName() + "的用户");
                startActivity(i);
            }
        });
        rvRecord.setAdapter(mAdapter);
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
        if (flag) {
            new GetUserShareListPresenter(this).getShareUserListpresenter(type, isRefresh, pageNo, PAGE_SIZE);
        } else {
            new GetUserShareListPresenterMerid(this).GetUserShareListPresenterMerid(merid, isRefresh, pageNo, PAGE_SIZE);
        }
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    public void setUserListModel(UserShareListModel model, boolean isRefresh) {
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        if (isRefresh) {
            mRows.clear();
            mUsers.clear();
        }
        List<UserShareListModel.DataBean.RowsBean> rows = model.getData() == null ? null : model.getData().getRows();
        if (rows == null || rows.isEmpty()) {
            if (!isRefresh) {
                pageNo--;
                showToast("没有更多用户了");
            }
        } else {
            for (UserShareListModel.DataBean.RowsBean r : rows) {
                mUsers.add(r);
                mRows.add(new String[]{r.getMerName(), r.getMerReal() == 1 ? "已实名" : "未实名", r.getMerTime(), r.getMerMobile()});
            }
        }
        mAdapter.notifyDataSetChanged();
        tvNoRecord.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
