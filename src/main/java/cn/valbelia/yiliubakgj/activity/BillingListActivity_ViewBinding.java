/*
 * Extends the base list binding: the super constructor binds the shared views first, then this
 * adds the two total TextViews and the click on the right title. unbind clears its own part before
 * handing over to super.unbind.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class BillingListActivity_ViewBinding extends RecordListActivity_ViewBinding {
  private BillingListActivity target;

  private View tvRightTitleView;

  @UiThread
  public BillingListActivity_ViewBinding(BillingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingListActivity_ViewBinding(final BillingListActivity target, View source) {
    // Runs first so the base class's fields and listeners are in place before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.tvBillRepayTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_repay_total, "field 'tvBillRepayTotal'", TextView.class);
    target.tvBillConsumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_consume_total, "field 'tvBillConsumeTotal'", TextView.class);
    // Bound only as a click target here; the listener calls the activity's override, which opens
    // the filter screen.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'doOnClickListener'");
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillingListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillRepayTotal = null;
    target.tvBillConsumeTotal = null;

    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;

    // Called last, after this class has released its own views.
    super.unbind();
  }
}
