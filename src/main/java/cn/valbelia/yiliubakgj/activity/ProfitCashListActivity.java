/*
 * Lists withdrawal records page by page. load sends pageNo and PAGE_SIZE as strings to
 * ProfitCashListPresenter, which calls back mProfitCashListPresenter. toRow turns each record into
 * card, amount, time and fee text.
 */
package cn.valbelia.yiliubakgj.activity;

import cn.valbelia.yiliubakgj.model.ProfitCashListModel;
import cn.valbelia.yiliubakgj.presenter.ProfitCashListPresenter;

/**
 * 提现记录，分页
 */
public class ProfitCashListActivity extends RecordListActivity<ProfitCashListModel.DataBean.RowsBean> {
    private ProfitCashListPresenter profitCashListPresenter;

    @Override
    public void initView() {
        tvTitle.setText("提现记录");
        profitCashListPresenter = new ProfitCashListPresenter(this);
        super.initView();
    }

    @Override
    protected void load(boolean isRefresh) {
        profitCashListPresenter.ProfitCashListPresenter(pageNo + "", PAGE_SIZE + "", isRefresh);
    }

    @Override
    protected String[] toRow(ProfitCashListModel.DataBean.RowsBean r) {
        return new String[]{r.getBankName() + " " + r.getCardno(), r.getWdiamt() + "元", r.getCreatetime(), "手续费 " + r.getFee() + "元"};
    }

    public void mProfitCashListPresenter(ProfitCashListModel model, boolean isRefresh) {
        // A non-"0000" code shows msg but still goes on to setPage; with no data, a load-more then
        // steps pageNo back and also shows the no-more toast.
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        setPage(model.getData() == null ? null : model.getData().getRows(), isRefresh, "没有更多记录了");
    }
}
