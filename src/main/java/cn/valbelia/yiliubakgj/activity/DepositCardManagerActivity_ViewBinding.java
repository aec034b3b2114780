/*
 * Links DepositCardManagerActivity to its layout with ButterKnife: it fills five view fields and
 * routes back-button clicks to doOnClickListener; unbind nulls the fields and removes that
 * listener.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class DepositCardManagerActivity_ViewBinding implements Unbinder {
  private DepositCardManagerActivity target;

  /**
   * Only the back button has a listener, so it is the only view kept for unbind.
   */
  private View btnBackView;

  @UiThread
  public DepositCardManagerActivity_ViewBinding(DepositCardManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositCardManagerActivity_ViewBinding(final DepositCardManagerActivity target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the method, so a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.rvDepositCard = Utils.findRequiredViewAsType(source, R.id.rv_deposit_card, "field 'rvDepositCard'", RecyclerView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_card, "field 'tvNoCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositCardManagerActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.rvDepositCard = null;
    target.tvNoCard = null;

    // Removing the listener stops a late click from reaching an activity that has been unbound.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
