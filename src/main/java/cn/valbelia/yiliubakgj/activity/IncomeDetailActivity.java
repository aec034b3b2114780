/*
 * Shows one month's incentive income. initView turns the "date" extra into a range from the first
 * to the last day of that month. load asks GetIncomeItemPresenter for one page in that range, and
 * the presenter answers through setIncomeModel or setIncomeModelError, which update the total view
 * and RecordListActivity's paging.
 */
package cn.valbelia.yiliubakgj.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.IncomeDetailItem;
import cn.valbelia.yiliubakgj.presenter.GetIncomeItemPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 激励金明细：date（yyyy-MM）当月的收益合计与明细，分页
 */
public class IncomeDetailActivity extends RecordListActivity<IncomeDetailItem.DataBean.RowsBean> {
    @BindView(R.id.tv_income_total)
    TextView tvIncomeTotal;

    private GetIncomeItemPresenter getIncomeItemPresenter;
    //查询区间 当月1日到月末
    private String sTime;
    private String eTime;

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
            // If the extra does not parse as yyyy-MM, c keeps the current time and date is
            // rewritten to the current month, so the query covers this month while the title still
            // shows the raw extra.
            c.setTime(new SimpleDateFormat("yyyy-MM").parse(date));
        } catch (ParseException e) {
            date = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        }
        sTime = date + "-01";
        // The end day comes from the parsed month: 30 for a 30-day month, and 28 or 29 for
        // February.
        eTime = date + "-" + c.getActualMaximum(Calendar.DAY_OF_MONTH);
        getIncomeItemPresenter = new GetIncomeItemPresenter(this);
        // The presenter must exist before super.initView runs, because that call invokes
        // load(true) at once.
        super.initView();
    }

    @Override
    protected void load(boolean isRefresh) {
        getIncomeItemPresenter.getIncomeList(sTime, eTime, isRefresh, pageNo, PAGE_SIZE);
    }

    @Override
    protected String[] toRow(IncomeDetailItem.DataBean.RowsBean r) {
        return new String[]{r.getRebtype(), r.getRebamount() + "元", r.getCreatetime(), r.getFromMerName()};
    }

    public void setIncomeModel(IncomeDetailItem model, boolean isRefresh) {
        if (model.getData() != null) {
            tvIncomeTotal.setText(model.getData().getRebamount());
        }
        setPage(model.getData() == null ? null : model.getData().getRows(), isRefresh, "没有更多记录了");
    }

    //请求失败：加载更多时退回页码
    public void setIncomeModelError(String msg, boolean isRefresh) {
        if (!isRefresh) {
            pageNo--;
        }
        showToast(msg);
    }
}
