/*
 * Connects the home fragment's fields to the views of its inflated layout and sends clicks on
 * fourteen of those views to the fragment's single doOnClickListener method. The constructor finds
 * each view by resource id inside the source view and casts it to the field's type. For each
 * clickable view it also keeps the raw View in a private field so the listener can be removed
 * later. unbind reverses all of this: it nulls the fragment's twenty view fields and detaches
 * every listener. It may be called only once; a second call throws.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.widgets.APHeaderView;
import cn.valbelia.yiliubakgj.widgets.MarqueeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Home_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private Home_Fragment target;

  /**
   * These fourteen fields keep the clickable views only so that unbind can clear their listeners.
   * Views without a click handler need no such field.
   */
  private View tvAdvanceRepaymentView;
  private View tvSpeedRepaymentView;
  private View marqueeTextViewView;
  private View rvCreditCardProcessingView;
  private View rvOwnLoanView;
  private View tvCreditCardhandleView;
  private View ivSpeedRepaymentView;
  private View ivAdvanceRepaymentView;
  private View ivCreditCardhandleView;
  private View ivOwnLoanView;
  private View tvBill1View;
  private View tvBill2View;
  private View ivCreditCheckView;
  private View ivCreditCardEvaluationView;

  /**
   * Must run on the UI thread, and source must already contain every id used below. Butter Knife's
   * Utils throws if a required view is missing or has the wrong type, and the message carries the
   * description string passed in.
   */
  @UiThread
  public Home_Fragment_ViewBinding(final Home_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. It is used for views that get no click
    // handler, because the untyped View is not needed afterwards.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'mHeaderView'", APHeaderView.class);
    // Clickable views use two steps, a lookup and then castView, because the untyped View is also
    // needed both for setOnClickListener and for the retained field. The description names the
    // field and the method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.tv_advanceRepayment, "field 'mTvAdvanceRepayment' and method 'doOnClickListener'");
    target.mTvAdvanceRepayment = Utils.castView(view, R.id.tv_advanceRepayment, "field 'mTvAdvanceRepayment'", TextView.class);
    tvAdvanceRepaymentView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been handled on the main thread. A fast double tap therefore reaches doClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method with the view that was clicked. The
        // fragment must tell the sources apart from that view, for example by its id.
        target.doOnClickListener(p0);
      }
    });
    // This view is bound between clickable views but gets no listener, so no View field is kept
    // for it and unbind only nulls the fragment's field.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_speedRepayment, "field 'tvSpeedRepayment' and method 'doOnClickListener'");
    target.tvSpeedRepayment = Utils.castView(view, R.id.tv_speedRepayment, "field 'tvSpeedRepayment'", TextView.class);
    tvSpeedRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The marquee text view is clickable as well, so taps on the scrolling text go to the same
    // handler as the buttons.
    view = Utils.findRequiredView(source, R.id.marqueeTextView, "field 'marqueeTextView' and method 'doOnClickListener'");
    target.marqueeTextView = Utils.castView(view, R.id.marqueeTextView, "field 'marqueeTextView'", MarqueeTextView.class);
    marqueeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // A whole RelativeLayout is made clickable here, so a tap anywhere inside this container
    // reaches doOnClickListener with the container as the view, not with one of its children.
    view = Utils.findRequiredView(source, R.id.rv_credit_card_processing, "field 'rvCreditCardProcessing' and method 'doOnClickListener'");
    target.rvCreditCardProcessing = Utils.castView(view, R.id.rv_credit_card_processing, "field 'rvCreditCardProcessing'", RelativeLayout.class);
    rvCreditCardProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_own_loan, "field 'rvOwnLoan' and method 'doOnClickListener'");
    target.rvOwnLoan = Utils.castView(view, R.id.rv_own_loan, "field 'rvOwnLoan'", RelativeLayout.class);
    rvOwnLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditCardhandle, "field 'tv_creditCardhandle' and method 'doOnClickListener'");
    target.tv_creditCardhandle = Utils.castView(view, R.id.tv_creditCardhandle, "field 'tv_creditCardhandle'", TextView.class);
    tvCreditCardhandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speedRepayment, "field 'iv_speedRepayment' and method 'doOnClickListener'");
    target.iv_speedRepayment = Utils.castView(view, R.id.iv_speedRepayment, "field 'iv_speedRepayment'", ImageView.class);
    ivSpeedRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advanceRepayment, "field 'iv_advanceRepayment' and method 'doOnClickListener'");
    target.iv_advanceRepayment = Utils.castView(view, R.id.iv_advanceRepayment, "field 'iv_advanceRepayment'", ImageView.class);
    ivAdvanceRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCardhandle, "field 'iv_creditCardhandle' and method 'doOnClickListener'");
    target.iv_creditCardhandle = Utils.castView(view, R.id.iv_creditCardhandle, "field 'iv_creditCardhandle'", ImageView.class);
    ivCreditCardhandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ownLoan, "field 'iv_ownLoan' and method 'doOnClickListener'");
    target.iv_ownLoan = Utils.castView(view, R.id.iv_ownLoan, "field 'iv_ownLoan'", ImageView.class);
    ivOwnLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The two bill text views are handled like the others. Since each passes itself,
    // doOnClickListener gets a different view for each one.
    view = Utils.findRequiredView(source, R.id.tv_bill1, "field 'tv_bill1' and method 'doOnClickListener'");
    target.tv_bill1 = Utils.castView(view, R.id.tv_bill1, "field 'tv_bill1'", TextView.class);
    tvBill1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill2, "field 'tv_bill2' and method 'doOnClickListener'");
    target.tv_bill2 = Utils.castView(view, R.id.tv_bill2, "field 'tv_bill2'", TextView.class);
    tvBill2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCheck, "field 'iv_creditCheck' and method 'doOnClickListener'");
    target.iv_creditCheck = Utils.castView(view, R.id.iv_creditCheck, "field 'iv_creditCheck'", ImageView.class);
    ivCreditCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCardEvaluation, "field 'iv_creditCardEvaluation' and method 'doOnClickListener'");
    target.iv_creditCardEvaluation = Utils.castView(view, R.id.iv_creditCardEvaluation, "field 'iv_creditCardEvaluation'", ImageView.class);
    ivCreditCardEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The last two containers are only looked up and typed. They have no listener and no retained
    // View field.
    target.mhome_bar1 = Utils.findRequiredViewAsType(source, R.id.home_bar1, "field 'mhome_bar1'", RelativeLayout.class);
    target.mhome_bar2 = Utils.findRequiredViewAsType(source, R.id.home_bar2, "field 'mhome_bar2'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up. Subclasses that override it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    Home_Fragment target = this.target;
    // Guards against a second call. The reference is copied into a local first, so the rest of the
    // method can still use the fragment after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means any later call hits the guard above.
    this.target = null;

    // Nulling the fragment's fields lets the views be garbage collected even if the fragment
    // object itself stays alive after its view hierarchy is gone.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mHeaderView = null;
    target.mTvAdvanceRepayment = null;
    target.iv_title = null;
    target.tvSpeedRepayment = null;
    target.marqueeTextView = null;
    target.rvCreditCardProcessing = null;
    target.rvOwnLoan = null;
    target.tv_creditCardhandle = null;
    target.iv_speedRepayment = null;
    target.iv_advanceRepayment = null;
    target.iv_creditCardhandle = null;
    target.iv_ownLoan = null;
    target.tv_bill1 = null;
    target.tv_bill2 = null;
    target.iv_creditCheck = null;
    target.iv_creditCardEvaluation = null;
    target.mhome_bar1 = null;
    target.mhome_bar2 = null;

    // Each listener is an anonymous class that captures target. Removing it stops the view from
    // keeping the fragment reachable. Dropping the retained View afterwards releases this
    // binding's own hold on the view too.
    tvAdvanceRepaymentView.setOnClickListener(null);
    tvAdvanceRepaymentView = null;
    tvSpeedRepaymentView.setOnClickListener(null);
    tvSpeedRepaymentView = null;
    marqueeTextViewView.setOnClickListener(null);
    marqueeTextViewView = null;
    rvCreditCardProcessingView.setOnClickListener(null);
    rvCreditCardProcessingView = null;
    rvOwnLoanView.setOnClickListener(null);
    rvOwnLoanView = null;
    tvCreditCardhandleView.setOnClickListener(null);
    tvCreditCardhandleView = null;
    ivSpeedRepaymentView.setOnClickListener(null);
    ivSpeedRepaymentView = null;
    ivAdvanceRepaymentView.setOnClickListener(null);
    ivAdvanceRepaymentView = null;
    ivCreditCardhandleView.setOnClickListener(null);
    ivCreditCardhandleView = null;
    ivOwnLoanView.setOnClickListener(null);
    ivOwnLoanView = null;
    tvBill1View.setOnClickListener(null);
    tvBill1View = null;
    tvBill2View.setOnClickListener(null);
    tvBill2View = null;
    ivCreditCheckView.setOnClickListener(null);
    ivCreditCheckView = null;
    // The last listener is cleared the same way as the rest, so after unbind returns neither the
    // fragment nor the views are referenced from here.
    ivCreditCardEvaluationView.setOnClickListener(null);
    ivCreditCardEvaluationView = null;
  }
}
