/*
 * Binds RegisteTwoActivity's title, its two password boxes and its referrer box into its fields,
 * and sends back and register clicks to its doOnClickListener. Both buttons are held only here,
 * not in the activity, so that unbind can detach their listeners after clearing the four fields. A
 * second unbind throws IllegalStateException.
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

public class RegisteTwoActivity_ViewBinding implements Unbinder {
  private RegisteTwoActivity target;

  private View btnBackView;

  private View btnRegisteView;

  @UiThread
  public RegisteTwoActivity_ViewBinding(RegisteTwoActivity target) {
    // Looks views up under the decor view, which spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteTwoActivity_ViewBinding(final RegisteTwoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without btn_back fails here with an IllegalStateException that
    // names doOnClickListener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'doOnClickListener'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRegistePsw = Utils.findRequiredViewAsType(source, R.id.et_registe_psw, "field 'etRegistePsw'", EditText.class);
    target.etRegistePswAgain = Utils.findRequiredViewAsType(source, R.id.et_registe_psw_again, "field 'etRegistePswAgain'", EditText.class);
    target.etRegisteReferphone = Utils.findRequiredViewAsType(source, R.id.et_registe_referphone, "field 'etRegisteReferphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registe, "method 'doOnClickListener'");
    btnRegisteView = view;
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
    RegisteTwoActivity target = this.target;
    // A null target means the bindings were already cleared; unbind is meant to run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRegistePsw = null;
    target.etRegistePswAgain = null;
    target.etRegisteReferphone = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRegisteView.setOnClickListener(null);
    btnRegisteView = null;
  }
}
