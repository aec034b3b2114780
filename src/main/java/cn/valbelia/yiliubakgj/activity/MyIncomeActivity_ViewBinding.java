/*
 * Wires MyIncomeActivity's layout. Text views for cash, accumulated bonus, title and three person
 * counts are assigned to fields. Six views (withdraw, right title, back and three
 * rl_already_authen rows) send their clicks to doOnClickListener. unbind clears every field,
 * detaches every listener and refuses a second call.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * The click views are held here so unbind can detach their listeners, including the three rows
   * for which the activity has no field.
   */
  private View tvIncomeWithdrawView;

  private View tvRightTitleView;

  private View btnBackView;

  private View rlAlreadyAuthen1View;

  private View rlAlreadyAuthen2View;

  private View rlAlreadyAuthen3View;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // The decor view is used as the root, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    // A view that is both a field and a click target is found once, and castView checks its type
    // before the listener is set, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_income_withdraw, "field 'tv_income_withdraw' and method 'doOnClickListener'");
    target.tv_income_withdraw = Utils.castView(view, R.id.tv_income_withdraw, "field 'tv_income_withdraw'", TextView.class);
    tvIncomeWithdrawView = view;
    // Each listener forwards to doOnClickListener, which tells the sources apart by view id; the
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_Accumulated_bonus = Utils.findRequiredViewAsType(source, R.id.tv_Accumulated_bonus, "field 'tv_Accumulated_bonus'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'doOnClickListener'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    // castView throws unless the view at btn_back is a Button, not just any clickable view.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_person2no1 = Utils.findRequiredViewAsType(source, R.id.tv_person2no1, "field 'tv_person2no1'", TextView.class);
    target.tv_person2no2 = Utils.findRequiredViewAsType(source, R.id.tv_person2no2, "field 'tv_person2no2'", TextView.class);
    target.tv_person2no3 = Utils.findRequiredViewAsType(source, R.id.tv_person2no3, "field 'tv_person2no3'", TextView.class);
    // The three rows only get listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.rl_already_authen1, "method 'doOnClickListener'");
    rlAlreadyAuthen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_authen2, "method 'doOnClickListener'");
    rlAlreadyAuthen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_authen3, "method 'doOnClickListener'");
    rlAlreadyAuthen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.tv_cash = null;
    target.tv_income_withdraw = null;
    target.tv_Accumulated_bonus = null;
    target.tv_title = null;
    target.tv_right_title = null;
    target.btn_back = null;
    target.tv_person2no1 = null;
    target.tv_person2no2 = null;
    target.tv_person2no3 = null;

    // Detaching the listeners, which close over the activity, and dropping the view references
    // stops the views from keeping the activity alive after unbind.
    tvIncomeWithdrawView.setOnClickListener(null);
    tvIncomeWithdrawView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rlAlreadyAuthen1View.setOnClickListener(null);
    rlAlreadyAuthen1View = null;
    rlAlreadyAuthen2View.setOnClickListener(null);
    rlAlreadyAuthen2View = null;
    rlAlreadyAuthen3View.setOnClickListener(null);
    rlAlreadyAuthen3View = null;
  }
}
