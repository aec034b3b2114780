/*
 * Connects SetLoginPwdTwoActivity to its layout. The constructor looks up each view by id under
 * the given root and stores it in the activity's fields. It also attaches debouncing click
 * listeners to the back and confirm views, and these call doOnClickListener. unbind reverses this
 * by nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class SetLoginPwdTwoActivity_ViewBinding implements Unbinder {
  private SetLoginPwdTwoActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view later.
   */
  private View view2131689743;

  private View view2131689784;

  /**
   * Uses the window's decor view as the search root, so the activity's layout has to be set before
   * this runs.
   */
  @UiThread
  public SetLoginPwdTwoActivity_ViewBinding(SetLoginPwdTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPwdTwoActivity_ViewBinding(final SetLoginPwdTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description string, which names the field and
    // method, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689743 = view;
    // The debouncing listener ignores a click that comes while the previous one is still being
    // handled, which helps avoid a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.etImportTowPsw = Utils.findRequiredViewAsType(source, R.id.et_import_tow_psw, "field 'etImportTowPsw'", EditText.class);
    target.etImportTowDeterminePsw = Utils.findRequiredViewAsType(source, R.id.et_import_tow_determine_psw, "field 'etImportTowDeterminePsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_tv_determine, "field 'setTvDetermine' and method 'doOnClickListener'");
    target.setTvDetermine = Utils.castView(view, R.id.set_tv_determine, "field 'setTvDetermine'", TextView.class);
    view2131689784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_introShow = Utils.findRequiredViewAsType(source, R.id.tv_introShow, "field 'tv_introShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPwdTwoActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.etImportTowPsw = null;
    target.etImportTowDeterminePsw = null;
    target.setTvDetermine = null;
    target.tv_introShow = null;

    // Listeners are cleared so the views stop referring to the old activity.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689784.setOnClickListener(null);
    view2131689784 = null;
  }
}
