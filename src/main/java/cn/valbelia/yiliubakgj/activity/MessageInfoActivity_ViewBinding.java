/*
 * Connects MessageInfoActivity's annotated fields to views found by ID under a root view and
 * routes back-button clicks to its doOnClickListener through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root, and each required lookup
 * fails if its ID is absent or its view has the wrong type. unbind reverses all of this and can
 * run only once.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener after the field has been cleared.
   */
  private View btnBackView;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    View view;
    target.re_message = Utils.findRequiredViewAsType(source, R.id.re_message, "field 're_message'", RecyclerView.class);
    target.sm_message = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'sm_message'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_message = null;
    target.sm_message = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_right_title = null;

    // The listener is removed so the view no longer refers back to the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
