/*
 * Pages through shared users, picking one of two presenters on each load by the "flag" extra: with
 * flag set it queries by "type", otherwise by "merid". Results return through setUserListModel to
 * the base list's setPage. toRow turns each user into the four text columns of RecordListAdapter.
 * Tapping a user opens another instance of this screen for that user's merId, so each tap drills
 * down one level.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;

import cn.valbelia.yiliubakgj.adapter.RecordListAdapter;
import cn.valbelia.yiliubakgj.model.UserShareListModel;
import cn.valbelia.yiliubakgj.presenter.GetUserShareListPresenter;
import cn.valbelia.yiliubakgj.presenter.GetUserShareListPresenterMerid;

/**
 * 分享用户列表，分页：flag 为 true 按实名状态 type（1 已实名 0 未实名 2 全部），
 * 否则按上级商户 merid 列出其下级；点击用户查看其下级
 */
public class ShareUser__List_Activity extends RecordListActivity<UserShareListModel.DataBean.RowsBean> {
    private boolean flag;
    private String type;
    private String merid;

    @Override
    public void initView() {
        // The extras are read before super.initView(), so they are already set if the base class
        // loads from there.
        flag = getIntent().getBooleanExtra("flag", false);
        type = getIntent().getStringExtra("type");
        merid = getIntent().getStringExtra("merid");
        tvTitle.setText(getIntent().getStringExtra("title"));
        super.initView();
        mAdapter.setOnItemClickListener(new RecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UserShareListModel.DataBean.RowsBean user = mItems.get(position);
                Intent i = new Intent(mContext, ShareUser__List_Activity.class);
                // A child screen always takes the merid branch, so no "type" is passed.
                i.putExtra("flag", false);
                i.putExtra("merid", user.getMerId());
                i.putExtra("title", user.getMerName() + "的用户");
                startActivity(i);
            }
        });
    }

    @Override
    protected void load(boolean isRefresh) {
        if (flag) {
            new GetUserShareListPresenter(this).getShareUserListpresenter(type, isRefresh, pageNo, PAGE_SIZE);
        } else {
            new GetUserShareListPresenterMerid(this).GetUserShareListPresenterMerid(merid, isRefresh, pageNo, PAGE_SIZE);
        }
    }

    @Override
    protected String[] toRow(UserShareListModel.DataBean.RowsBean r) {
        // The columns are name, real-name status, time and mobile. Only merReal 1 shows as
        // verified; any other value shows as unverified.
        return new String[]{r.getMerName(), r.getMerReal() == 1 ? "已实名" : "未实名", r.getMerTime(), r.getMerMobile()};
    }

    public void setUserListModel(UserShareListModel model, boolean isRefresh) {
        // A code other than "0000" shows the server message, yet setPage still runs. With no data
        // it receives null rows and the end-of-list text.
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        setPage(model.getData() == null ? null : model.getData().getRows(), isRefresh, "没有更多用户了");
    }
}
