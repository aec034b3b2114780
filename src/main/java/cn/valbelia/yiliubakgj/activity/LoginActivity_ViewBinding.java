/*
 * Connects LoginActivity to its layout. The constructor looks up the title and the two input
 * fields by id and routes clicks on the back, login, register and forgot-password views to
 * doOnClickListener; unbind reverses all of this.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The four click views are kept so unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnLoginView;

  private View tvLoginRegisteView;

  private View tvLoginForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, lookups start from the window's decor view, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // bound method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'doOnClickListener'");
    btnBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on login does not
    // reach doOnClickListener twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'doOnClickListener'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_registe, "method 'doOnClickListener'");
    tvLoginRegisteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'doOnClickListener'");
    tvLoginForgetView = view;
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
    LoginActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etLoginPhone = null;
    target.etLoginPsw = null;

    // Listeners are removed and the views dropped so that the views no longer reach the activity
    // after unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginRegisteView.setOnClickListener(null);
    tvLoginRegisteView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
  }
}
