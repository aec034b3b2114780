/*
 * Binds RegisteActivity's title, phone, captcha and SMS-code views into its fields. Clicks on the
 * back button, captcha image, get-SMS text and next button all go to its doOnClickListener, which
 * tells them apart by view id. The back, get-SMS and next views only take clicks: they are kept in
 * private fields here and never assigned to the activity. unbind clears the five activity fields
 * and detaches all four listeners; calling it twice throws.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class RegisteActivity_ViewBinding implements Unbinder {
  private RegisteActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity has no field for this button.
   */
  private View btnBackView;

  private View ivImgCodeView;

  private View tvGetSmsView;

  private View btnNextView;

  @UiThread
  public RegisteActivity_ViewBinding(RegisteActivity target) {
    // A decor-view root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteActivity_ViewBinding(final RegisteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'doOnClickListener'");
    btnBackView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the main thread
    // runs its queued work, so a double tap does not call doOnClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRegistePhone = Utils.findRequiredViewAsType(source, R.id.et_registe_phone, "field 'etRegistePhone'", EditText.class);
    target.etImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'etImgCode'", EditText.class);
    // The captcha image is both a field, used to show the decoded bitmap, and a click target that
    // reloads the captcha.
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'doOnClickListener'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    ivImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "method 'doOnClickListener'");
    tvGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'doOnClickListener'");
    btnNextView = view;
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
    RegisteActivity target = this.target;
    // A null target means unbind already ran, and the exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRegistePhone = null;
    target.etImgCode = null;
    target.ivImgCode = null;
    target.etSmsCode = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivImgCodeView.setOnClickListener(null);
    ivImgCodeView = null;
    tvGetSmsView.setOnClickListener(null);
    tvGetSmsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
