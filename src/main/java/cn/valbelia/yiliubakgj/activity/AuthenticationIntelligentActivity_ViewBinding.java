/*
 * Binds the intelligent-authentication screen's back button, two title texts and recognition image
 * into the activity's fields, and sends taps on the button and the image to the activity's
 * doOnClickListener. The constructor has to run after the layout is set, because each lookup needs
 * its view to exist. unbind reverses every step and may be called only once.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class AuthenticationIntelligentActivity_ViewBinding implements Unbinder {
  private AuthenticationIntelligentActivity target;

  /**
   * Kept so unbind can remove the back button's listener; the next field does the same for the
   * recognition image.
   */
  private View view2131689743;

  private View view2131689635;

  @UiThread
  public AuthenticationIntelligentActivity_ViewBinding(AuthenticationIntelligentActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationIntelligentActivity_ViewBinding(final AuthenticationIntelligentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description text names the field and method in that
    // error.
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
    view = Utils.findRequiredView(source, R.id.iv_new_recognition, "field 'ivNewRecognition' and method 'doOnClickListener'");
    target.ivNewRecognition = Utils.castView(view, R.id.iv_new_recognition, "field 'ivNewRecognition'", ImageView.class);
    view2131689635 = view;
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
    AuthenticationIntelligentActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivNewRecognition = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
