/*
 * Binds the views of AuthenticationTwoActivity's layout into the activity's fields and routes taps
 * on the back button, the card image and the next button to its doOnClickListener. The constructor
 * looks up each view by id under a root view and casts it to the field's type. It keeps the three
 * clickable views in private fields so that unbind can clear their listeners after nulling the
 * activity's fields.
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

public class AuthenticationTwoActivity_ViewBinding implements Unbinder {
  private AuthenticationTwoActivity target;

  private View btnBackView;

  private View cardImageView;

  private View btnBankNextView;

  @UiThread
  public AuthenticationTwoActivity_ViewBinding(AuthenticationTwoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationTwoActivity_ViewBinding(final AuthenticationTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and its message uses the quoted
    // text to name the field and method; castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // After a tap, the debouncing listener drops further taps on any such view until a runnable
    // posted by the first tap has run, so a quick double tap reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_image, "field 'cardImage' and method 'doOnClickListener'");
    target.cardImage = Utils.castView(view, R.id.card_image, "field 'cardImage'", ImageView.class);
    cardImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'tv_bankName'", TextView.class);
    target.card_Number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_Number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_next, "field 'btnBankNext' and method 'doOnClickListener'");
    target.btnBankNext = Utils.castView(view, R.id.btn_bank_next, "field 'btnBankNext'", ImageView.class);
    btnBankNextView = view;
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
    AuthenticationTwoActivity target = this.target;
    // A second unbind finds no target left and throws here, instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.cardImage = null;
    target.tv_bankName = null;
    target.card_Number = null;
    target.btnBankNext = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    cardImageView.setOnClickListener(null);
    cardImageView = null;
    btnBankNextView.setOnClickListener(null);
    btnBankNextView = null;
  }
}
