/*
 * Lists repayment-fund records page by page on top of RecordListActivity, supplying the request,
 * the row text and the reply handling. load asks RepaymentListPresenter for the current pageNo
 * with PAGE_SIZE rows. The presenter's callback passes the rows and the refresh flag on to
 * setPage.
 */
package cn.valbelia.yiliubakgj.activity;

import cn.valbelia.yiliubakgj.model.RepaymentListModel;
import cn.valbelia.yiliubakgj.presenter.RepaymentListPresenter;

/**
 * 还款金明细，分页
 */
public class RepaymentListActivity extends RecordListActivity<RepaymentListModel.DataBean.RowsBean> {
    private RepaymentListPresenter repaymentListPresenter;

    @Override
    public void initView() {
        tvTitle.setText("还款金明细");
        repaymentListPresenter = new RepaymentListPresenter(this);
        super.initView();
    }

    //还款金账户 acctype 1，comtype 空为全部
    @Override
    protected void load(boolean isRefresh) {
        repaymentListPresenter.RepaymentListPresenter("1", "", pageNo + "", PAGE_SIZE + "", isRefresh);
    }

    @Override
    protected String[] toRow(RepaymentListModel.DataBean.RowsBean r) {
        // Each row is four strings; for example, amount 50 gives "50元" and balance 120 gives "余额
        // 120元".
        return new String[]{r.getRemark(), r.getAmount() + "元", r.getCreatetime(), "余额 " + r.getBalance() + "元"};
    }

    public void RepaymentListPresenter(RepaymentListModel model, boolean isRefresh) {
        if (!"0000".equals(model.getCode())) {
            showToast(model.getMsg());
        }
        // setPage runs even after an error code, and it gets null rows when data is missing.
        setPage(model.getData() == null ? null : model.getData().getRows(), isRefresh, "没有更多记录了");
    }
}
