/*
 * Binds RepaymentActivity's title bar, balance, card, amount, password, pay button and notice
 * views into its fields. Clicks on back, the right title, the card text and the pay button go to
 * doOnClickListener. Each clickable view is also kept in a private field here, because unbind
 * needs it after clearing the activity's fields. unbind is meant to run once: it nulls all nine
 * activity fields and then detaches the four listeners.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  /**
   * The same object as target.btnBack, held separately because unbind nulls the activity field
   * first.
   */
  private View btnBackView;

  private View tvRightTitleView;

  private View tvRepaymentCardView;

  private View btnRepaymentView;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Delegates with the decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised if btn_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    // castView throws if the found view is not a Button, so a wrong type fails here instead of
    // later in the activity.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'doOnClickListener'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvRepaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_repayment_money, "field 'tvRepaymentMoney'", TextView.class);
    // The card text is both shown and tapped; a tap opens the card chooser through
    // doOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_repayment_card, "field 'tvRepaymentCard' and method 'doOnClickListener'");
    target.tvRepaymentCard = Utils.castView(view, R.id.tv_repayment_card, "field 'tvRepaymentCard'", TextView.class);
    tvRepaymentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.etRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.et_repayment_amount, "field 'etRepaymentAmount'", EditText.class);
    target.etRepaymentPwd = Utils.findRequiredViewAsType(source, R.id.et_repayment_pwd, "field 'etRepaymentPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_repayment, "field 'btnRepayment' and method 'doOnClickListener'");
    target.btnRepayment = Utils.castView(view, R.id.btn_repayment, "field 'btnRepayment'", Button.class);
    btnRepaymentView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread's next queued
    // work, which keeps a double tap from calling doOnClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvRepaymentNotes = Utils.findRequiredViewAsType(source, R.id.tv_repayment_notes, "field 'tvRepaymentNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentActivity target = this.target;
    // Throws if unbind already ran, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRepaymentMoney = null;
    target.tvRepaymentCard = null;
    target.etRepaymentAmount = null;
    target.etRepaymentPwd = null;
    target.btnRepayment = null;
    target.tvRepaymentNotes = null;

    // Detaching the listeners removes the anonymous classes' hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    tvRepaymentCardView.setOnClickListener(null);
    tvRepaymentCardView = null;
    btnRepaymentView.setOnClickListener(null);
    btnRepaymentView = null;
  }
}
