/*
 * Binds ProfitCashActivity's nine view fields by id and routes clicks on back, right title and
 * withdraw to doOnClickListener; unbind clears the fields, detaches the three listeners and throws
 * if called again.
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

public class ProfitCashActivity_ViewBinding implements Unbinder {
  private ProfitCashActivity target;

  /**
   * Kept so unbind can remove the three click listeners.
   */
  private View btnBackView;

  private View tvRightTitleView;

  private View btnProfitCashView;

  @UiThread
  public ProfitCashActivity_ViewBinding(ProfitCashActivity target) {
    // The window's decor view is the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitCashActivity_ViewBinding(final ProfitCashActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and cast with castView, which
    // throws if the type differs; btn_back, for example, must be a Button.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // Rapid repeat clicks are dropped by the debouncing wrapper, which helps keep a double tap
    // from reaching doOnClickListener twice.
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
    // Plain fields use findRequiredViewAsType, which throws when the id is missing or the view's
    // class differs.
    target.tvProfitMoney = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tvProfitMoney'", TextView.class);
    target.tvProfitCard = Utils.findRequiredViewAsType(source, R.id.tv_profit_card, "field 'tvProfitCard'", TextView.class);
    target.etProfitAmount = Utils.findRequiredViewAsType(source, R.id.et_profit_amount, "field 'etProfitAmount'", EditText.class);
    target.etProfitPwd = Utils.findRequiredViewAsType(source, R.id.et_profit_pwd, "field 'etProfitPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_profit_cash, "field 'btnProfitCash' and method 'doOnClickListener'");
    target.btnProfitCash = Utils.castView(view, R.id.btn_profit_cash, "field 'btnProfitCash'", Button.class);
    btnProfitCashView = view;
    // The withdraw button forwards to the same doOnClickListener, which tells the three sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvProfitNotes = Utils.findRequiredViewAsType(source, R.id.tv_profit_notes, "field 'tvProfitNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvProfitMoney = null;
    target.tvProfitCard = null;
    target.etProfitAmount = null;
    target.etProfitPwd = null;
    target.btnProfitCash = null;
    target.tvProfitNotes = null;

    // Removing each listener drops its hold on the activity, which every listener closes over.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    btnProfitCashView.setOnClickListener(null);
    btnProfitCashView = null;
  }
}
