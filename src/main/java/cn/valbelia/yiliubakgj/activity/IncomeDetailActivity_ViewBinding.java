/*
 * Binds tv_income_total to the activity's tvIncomeTotal after the superclass constructor has run
 * with the same root view; unbind clears that field and then delegates to the superclass.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;

public class IncomeDetailActivity_ViewBinding extends RecordListActivity_ViewBinding {
  private IncomeDetailActivity target;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeTotal = null;

    super.unbind();
  }
}
