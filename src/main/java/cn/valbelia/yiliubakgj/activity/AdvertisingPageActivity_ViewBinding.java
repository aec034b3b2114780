/*
 * Links AdvertisingPageActivity to its layout with ButterKnife: it finds the image view, stores it
 * in the activity's field and routes clicks on the image and on the close text to
 * doOnClickListener; unbind undoes all of this.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  /**
   * Both clicked views are kept here so unbind can remove their listeners.
   */
  private View ivAdvertisingView;

  private View tvAdvertisingCloseView;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target) {
    // Searches from the window's decor view, so it works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingPageActivity_ViewBinding(final AdvertisingPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_advertising, "field 'ivAdvertising' and method 'doOnClickListener'");
    target.ivAdvertising = Utils.castView(view, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    ivAdvertisingView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // double tap reaches doOnClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The close text is bound only for its click, not as a field.
    view = Utils.findRequiredView(source, R.id.tv_advertising_close, "method 'doOnClickListener'");
    tvAdvertisingCloseView = view;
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
    AdvertisingPageActivity target = this.target;
    // A second unbind throws rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the activity from keeping the view after unbinding.
    target.ivAdvertising = null;

    ivAdvertisingView.setOnClickListener(null);
    ivAdvertisingView = null;
    tvAdvertisingCloseView.setOnClickListener(null);
    tvAdvertisingCloseView = null;
  }
}
