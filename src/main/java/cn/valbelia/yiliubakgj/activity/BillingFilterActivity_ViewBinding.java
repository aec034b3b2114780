/*
 * Binds the BillingFilterActivity layout into that activity's fields and sends taps on nine views,
 * the back button and eight LinearLayout sections, to its doOnClickListener. Each clickable view
 * is looked up once, cast into its field and kept in a private field of this binder; the other
 * views are only looked up and cast. unbind reverses this: it nulls the activity's fields and then
 * removes the nine listeners, so a binder can be unbound only once.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class BillingFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BillingFilterActivity target;

  /**
   * These nine fields keep the clickable views for unbind, which still needs them after the
   * activity's own fields are nulled.
   */
  private View btnBackView;

  private View llFilterArrView;

  private View llFilterRepaymentTypeView;

  private View llFilterConsumptionTypeView;

  private View llFiterStartingTimeView;

  private View llFiterEntTimeView;

  private View llFiterBankTypeView;

  private View llFiterCancelView;

  private View llFiterDetermineView;

  @UiThread
  public BillingFilterActivity_ViewBinding(BillingFilterActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingFilterActivity_ViewBinding(final BillingFilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and method from the text; a view of
    // another class fails in castView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // Each of the nine listeners debounces: after a tap, further taps on any such view are dropped
    // until a runnable posted by the first tap runs, and then doOnClickListener gets the tapped
    // view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // The three type tabs are bound as LinearLayouts wrapping the tvFilter labels that
    // doOnClickListener restyles.
    view = Utils.findRequiredView(source, R.id.ll_filter_arr, "field 'llFilterArr' and method 'doOnClickListener'");
    target.llFilterArr = Utils.castView(view, R.id.ll_filter_arr, "field 'llFilterArr'", LinearLayout.class);
    llFilterArrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_repayment_type, "field 'llFilterRepaymentType' and method 'doOnClickListener'");
    target.llFilterRepaymentType = Utils.castView(view, R.id.ll_filter_repayment_type, "field 'llFilterRepaymentType'", LinearLayout.class);
    llFilterRepaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_consumption_type, "field 'llFilterConsumptionType' and method 'doOnClickListener'");
    target.llFilterConsumptionType = Utils.castView(view, R.id.ll_filter_consumption_type, "field 'llFilterConsumptionType'", LinearLayout.class);
    llFilterConsumptionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // textView gets no listener, so it is bound by findRequiredViewAsType and not kept in this
    // binder.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Start and end date sections: a click opens a picker, and the picked text lands in
    // tvFiterStartingTime and tvFiterEntTime, bound further down.
    view = Utils.findRequiredView(source, R.id.ll_fiter_starting_time, "field 'llFiterStartingTime' and method 'doOnClickListener'");
    target.llFiterStartingTime = Utils.castView(view, R.id.ll_fiter_starting_time, "field 'llFiterStartingTime'", LinearLayout.class);
    llFiterStartingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fiter_ent_time, "field 'llFiterEntTime' and method 'doOnClickListener'");
    target.llFiterEntTime = Utils.castView(view, R.id.ll_fiter_ent_time, "field 'llFiterEntTime'", LinearLayout.class);
    llFiterEntTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The bank-type section; its click toggles mLvCDS and mNOVKa in the activity.
    view = Utils.findRequiredView(source, R.id.ll_fiter_bank_type, "field 'llFiterBankType' and method 'doOnClickListener'");
    target.llFiterBankType = Utils.castView(view, R.id.ll_fiter_bank_type, "field 'llFiterBankType'", LinearLayout.class);
    llFiterBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Cancel always ends the screen, and confirm ends it only once both dates are picked; both go
    // through the activity's mReturnFinish.
    view = Utils.findRequiredView(source, R.id.ll_fiter_cancel, "field 'llFiterCancel' and method 'doOnClickListener'");
    target.llFiterCancel = Utils.castView(view, R.id.ll_fiter_cancel, "field 'llFiterCancel'", LinearLayout.class);
    llFiterCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fiter_determine, "field 'llFiterDetermine' and method 'doOnClickListener'");
    target.llFiterDetermine = Utils.castView(view, R.id.ll_fiter_determine, "field 'llFiterDetermine'", LinearLayout.class);
    llFiterDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The date, bank and tab labels, the card ListView and the no-card message get no click
    // listener here; the activity sets the ListView's item listener itself.
    target.tvFiterStartingTime = Utils.findRequiredViewAsType(source, R.id.tv_fiter_starting_time, "field 'tvFiterStartingTime'", TextView.class);
    target.tvFiterEntTime = Utils.findRequiredViewAsType(source, R.id.tv_fiter_ent_time, "field 'tvFiterEntTime'", TextView.class);
    target.tvFiterBankType = Utils.findRequiredViewAsType(source, R.id.tv_fiter_bank_type, "field 'tvFiterBankType'", TextView.class);
    target.tvFilterArr = Utils.findRequiredViewAsType(source, R.id.tv_filter_arr, "field 'tvFilterArr'", TextView.class);
    target.tvFilterRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_filter_repayment_type, "field 'tvFilterRepaymentType'", TextView.class);
    target.tvFilterConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_filter_consumption_type, "field 'tvFilterConsumptionType'", TextView.class);
    target.mLvCDS = Utils.findRequiredViewAsType(source, R.id.lv_cds, "field 'mLvCDS'", ListView.class);
    target.mNOVKa = Utils.findRequiredViewAsType(source, R.id.tv_no_v_ka, "field 'mNOVKa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingFilterActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of its layout.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.llFilterArr = null;
    target.llFilterRepaymentType = null;
    target.llFilterConsumptionType = null;
    target.textView = null;
    target.llFiterStartingTime = null;
    target.llFiterEntTime = null;
    target.llFiterBankType = null;
    target.llFiterCancel = null;
    target.llFiterDetermine = null;
    target.tvFiterStartingTime = null;
    target.tvFiterEntTime = null;
    target.tvFiterBankType = null;
    target.tvFilterArr = null;
    target.tvFilterRepaymentType = null;
    target.tvFilterConsumptionType = null;
    target.mLvCDS = null;
    target.mNOVKa = null;

    // Listeners are removed after the fields are nulled. Each one holds the final target captured
    // in the constructor, so leaving them set would keep the activity reachable from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llFilterArrView.setOnClickListener(null);
    llFilterArrView = null;
    llFilterRepaymentTypeView.setOnClickListener(null);
    llFilterRepaymentTypeView = null;
    llFilterConsumptionTypeView.setOnClickListener(null);
    llFilterConsumptionTypeView = null;
    llFiterStartingTimeView.setOnClickListener(null);
    llFiterStartingTimeView = null;
    llFiterEntTimeView.setOnClickListener(null);
    llFiterEntTimeView = null;
    llFiterBankTypeView.setOnClickListener(null);
    llFiterBankTypeView = null;
    llFiterCancelView.setOnClickListener(null);
    llFiterCancelView = null;
    llFiterDetermineView.setOnClickListener(null);
    llFiterDetermineView = null;
  }
}
