/*
 * Binds AcctManageActivity's fields and four click targets (back button, two password rows and the
 * phone text) to views found by id, and clears them later. The one-argument constructor searches
 * the window's decor view. Every lookup fails with its description if the id is absent or the type
 * differs. unbind nulls the fields and detaches all four listeners.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class AcctManageActivity_ViewBinding implements Unbinder {
  private AcctManageActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove its listener.
   */
  private View btnBackView;

  private View jiaoyiPwdView;

  private View dengluPwdView;

  private View telView;

  @UiThread
  public AcctManageActivity_ViewBinding(AcctManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcctManageActivity_ViewBinding(final AcctManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // The password rows are cast to LinearLayout, so the cast fails if the layout declares another
    // view type for this id.
    view = Utils.findRequiredView(source, R.id.acct_manage_set_jiaoyi_pwd, "field 'lin_jiaoyi_pwd' and method 'doOnClickListener'");
    target.lin_jiaoyi_pwd = Utils.castView(view, R.id.acct_manage_set_jiaoyi_pwd, "field 'lin_jiaoyi_pwd'", LinearLayout.class);
    jiaoyiPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acct_manage_set_denglu_pwd, "field 'lin_denglu_pwd' and method 'doOnClickListener'");
    target.lin_denglu_pwd = Utils.castView(view, R.id.acct_manage_set_denglu_pwd, "field 'lin_denglu_pwd'", LinearLayout.class);
    dengluPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acct_manage_tv_tel, "field 'tv_tel' and method 'doOnClickListener'");
    target.tv_tel = Utils.castView(view, R.id.acct_manage_tv_tel, "field 'tv_tel'", TextView.class);
    telView = view;
    // All four listeners forward to the same handler, which tells them apart by view id.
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
    AcctManageActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.lin_jiaoyi_pwd = null;
    target.lin_denglu_pwd = null;
    target.tv_tel = null;

    // Listeners are removed after the fields are nulled. Each stored view must still be set at
    // this point, which is why unbind works only once.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    jiaoyiPwdView.setOnClickListener(null);
    jiaoyiPwdView = null;
    dengluPwdView.setOnClickListener(null);
    dengluPwdView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
