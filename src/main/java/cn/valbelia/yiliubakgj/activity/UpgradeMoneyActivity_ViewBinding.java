/*
 * Binds UpgradeMoneyActivity's title bar, tier list and empty-state image from a source view, and
 * forwards btn_back clicks to doOnClickListener. The one-argument constructor uses the activity
 * window's decor view as the source, so the layout must already be set. unbind nulls every bound
 * field and removes the back-button listener; calling it a second time throws.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class UpgradeMoneyActivity_ViewBinding implements Unbinder {
  private UpgradeMoneyActivity target;

  private View btnBackView;

  @UiThread
  public UpgradeMoneyActivity_ViewBinding(UpgradeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeMoneyActivity_ViewBinding(final UpgradeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // btn_back.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    // The view is kept so unbind can detach its listener.
    btnBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click before passing a click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.lvMoneyType = Utils.findRequiredViewAsType(source, R.id.lv_money_type, "field 'lvMoneyType'", ListView.class);
    target.iv_tishi = Utils.findRequiredViewAsType(source, R.id.iv_tishi, "field 'iv_tishi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeMoneyActivity target = this.target;
    // The cleared target marks this binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.lvMoneyType = null;
    target.iv_tishi = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
