/*
 * Assigns the title and web view fields of MyX5WebView by id and routes back-button clicks to
 * doOnClickListener; unbind clears the fields and detaches the listener.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class MyX5WebView_ViewBinding implements Unbinder {
  private MyX5WebView target;

  private View btnBackView;

  @UiThread
  public MyX5WebView_ViewBinding(MyX5WebView target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyX5WebView_ViewBinding(final MyX5WebView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_back; the listener set below ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'doOnClickListener'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws unless the view at web_view is a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyX5WebView target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
