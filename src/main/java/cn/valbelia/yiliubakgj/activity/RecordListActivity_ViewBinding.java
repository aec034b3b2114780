/*
 * Wires the record list screen's views into fields of a RecordListActivity and sends back-button
 * clicks to its doOnClickListener. The constructor looks up each view under the source root and
 * stores the title, right title, refresh layout, recycler and empty-state text in the target. It
 * also keeps the back view so that unbind can detach its listener. unbind is meant to run once
 * after construction: it clears every field it set and the back listener, and a second call
 * throws.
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

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  private View btnBackView;

  @UiThread
  public RecordListActivity_ViewBinding(RecordListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws IllegalStateException naming this field and method if the layout
    // has no btn_back, so a layout change fails at bind time rather than later.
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
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.srlRecord = null;
    target.rvRecord = null;
    target.tvNoRecord = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
