/*
 * Binds ScanActivity's back button, title, code input and OK button into its fields, and sends
 * both buttons' clicks to doOnClickListener. The two buttons are also kept here so that unbind can
 * detach their listeners after nulling the four fields; a second unbind throws.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View btnBackView;

  private View btnScanOkView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // A decor-view root covers the full window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edScanCode = Utils.findRequiredViewAsType(source, R.id.ed_scan_code, "field 'edScanCode'", EditText.class);
    // Lookup and cast are split so that the same view both fills btnScanOk and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_scan_ok, "field 'btnScanOk' and method 'doOnClickListener'");
    target.btnScanOk = Utils.castView(view, R.id.btn_scan_ok, "field 'btnScanOk'", Button.class);
    btnScanOkView = view;
    // Debounced so that a double tap on OK does not call doOnClickListener twice.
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
    ScanActivity target = this.target;
    // target becomes null on the first unbind, so this check makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.edScanCode = null;
    target.btnScanOk = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnScanOkView.setOnClickListener(null);
    btnScanOkView = null;
  }
}
