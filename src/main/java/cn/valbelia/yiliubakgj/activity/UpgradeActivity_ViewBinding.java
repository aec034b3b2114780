/*
 * Binds UpgradeActivity's back button, title and level list from the window's decor view, and
 * sends back clicks to doOnClickListener through a debouncing listener. Lookups fail at once if an
 * id is missing from the layout. unbind() clears the three fields and the back listener, and it
 * may be called only once.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  private View btnBackView;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    // Uses the decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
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
    target.lvUpgrade = Utils.findRequiredViewAsType(source, R.id.lv_upgrade, "field 'lvUpgrade'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // target doubles as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.lvUpgrade = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
