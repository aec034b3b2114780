/*
 * Binds all twelve views of the first authentication screen into the activity's fields, and sends
 * taps on the back button, the card image and the next button to doOnClickListener. Every lookup
 * is required, so a layout missing any of these ids fails in the constructor rather than later.
 * unbind sets every field to null, removes all three listeners and may be called only once.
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

public class AuthenticationOneActivity_ViewBinding implements Unbinder {
  private AuthenticationOneActivity target;

  /**
   * Kept so unbind can remove the back button's listener; the next two fields do the same for the
   * card image and the next button.
   */
  private View view2131689743;

  private View view2131689638;

  private View view2131689636;

  @UiThread
  public AuthenticationOneActivity_ViewBinding(AuthenticationOneActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationOneActivity_ViewBinding(final AuthenticationOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.imgSmsfzJdt = Utils.findRequiredViewAsType(source, R.id.img_smsfz_jdt, "field 'imgSmsfzJdt'", ImageView.class);
    // The view is looked up once untyped, for the listener, and then cast for the field. The cast
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_facade, "field 'ivFacade' and method 'doOnClickListener'");
    target.ivFacade = Utils.castView(view, R.id.iv_facade, "field 'ivFacade'", ImageView.class);
    view2131689638 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap on the card image does not open the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
    // Typed as EditText, matching the field, so the scanned name can be edited before it is sent.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.imgNames = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgNames'", ImageView.class);
    target.tvNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_number_label, "field 'tvNumberLabel'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cardnext, "field 'btnCardnext' and method 'doOnClickListener'");
    // The next button is an ImageView, whose icon the activity swaps between not-finished and
    // completed.
    target.btnCardnext = Utils.castView(view, R.id.btn_cardnext, "field 'btnCardnext'", ImageView.class);
    view2131689636 = view;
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
    AuthenticationOneActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.imgSmsfzJdt = null;
    target.ivFacade = null;
    target.tvNameLabel = null;
    target.tvName = null;
    target.imgNames = null;
    target.tvNumberLabel = null;
    target.tvNumber = null;
    target.btnCardnext = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by that
    // view.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689638.setOnClickListener(null);
    view2131689638 = null;
    view2131689636.setOnClickListener(null);
    view2131689636 = null;
  }
}
