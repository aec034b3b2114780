/*
 * Binds StyleHome_Fragment's view fields and click handlers to the views of an inflated layout,
 * and later releases them. The constructor looks up each required view by ID in source and stores
 * it in the fragment's field after a type check. For clickable views it also keeps the view in a
 * private field and routes its clicks to the fragment's doOnClickListener. unbind reverses this:
 * it nulls the fragment's fields and detaches the listeners kept here, and it may be called only
 * once per binding.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.view.LineChartView;
import cn.valbelia.yiliubakgj.view.MyGridView;
import cn.valbelia.yiliubakgj.widgets.MarqueeTextView;

import com.xw.repo.BubbleSeekBar;

public class StyleHome_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already released.
   */
  private StyleHome_Fragment target;

  /**
   * Each of the five view fields holds a reference only so that unbind can remove the click
   * listener set on that view.
   */
  private View ivLvyouView;

  private View llXxOncView;

  private View mTvTextadView;

  private View ivFeilvView;

  private View rlyView;

  @UiThread
  public StyleHome_Fragment_ViewBinding(final StyleHome_Fragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view fails with an exception
    // that names them instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_lvyou, "field 'mIvLyou' and method 'doOnClickListener'");
    // castView checks the found view against ImageView and fails with the same kind of described
    // error if the type does not match.
    target.mIvLyou = Utils.castView(view, R.id.iv_lvyou, "field 'mIvLyou'", ImageView.class);
    ivLvyouView = view;
    // The debouncing listener drops a click that arrives before the previous one's handling is
    // re-enabled, so a quick double tap runs doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xx_onc, "field 'll_xx_onc' and method 'doOnClickListener'");
    target.ll_xx_onc = Utils.castView(view, R.id.ll_xx_onc, "field 'll_xx_onc'", LinearLayout.class);
    llXxOncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Views without click handling are found and type-checked in one call, and this class keeps no
    // reference to them.
    target.lvTitleOne = Utils.findRequiredViewAsType(source, R.id.lv_title_one, "field 'lvTitleOne'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.marqueeTextView, "field 'mTvTextad' and method 'doOnClickListener'");
    target.mTvTextad = Utils.castView(view, R.id.marqueeTextView, "field 'mTvTextad'", MarqueeTextView.class);
    mTvTextadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.mBbubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bubbleseekbar, "field 'mBbubbleSeekBar'", BubbleSeekBar.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.tv_fees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tv_fees'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.tv_ky = Utils.findRequiredViewAsType(source, R.id.tv_ky, "field 'tv_ky'", TextView.class);
    target.tv_by = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tv_by'", TextView.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_feilv, "field 'iv_feilv' and method 'doOnClickListener'");
    target.iv_feilv = Utils.castView(view, R.id.iv_feilv, "field 'iv_feilv'", ImageView.class);
    ivFeilvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // rly_1 has no field in the fragment and is bound only for its click, so rlyView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rly_1, "method 'doOnClickListener'");
    rlyView = view;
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
    StyleHome_Fragment target = this.target;
    // A second unbind throws here, because the first one set target to null before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the fragment no longer holds views of the layout this binding was made
    // for.
    target.mIvLyou = null;
    target.ll_xx_onc = null;
    target.lvTitleOne = null;
    target.mTvTextad = null;
    target.mBbubbleSeekBar = null;
    target.ed_money = null;
    target.tv_fees = null;
    target.chart = null;
    target.tv_ky = null;
    target.tv_by = null;
    target.ed_num = null;
    target.iv_feilv = null;
    target.iv_gif = null;
    target.scrollView = null;
    target.iv_title = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment and would keep it reachable from the view.
    ivLvyouView.setOnClickListener(null);
    ivLvyouView = null;
    llXxOncView.setOnClickListener(null);
    llXxOncView = null;
    mTvTextadView.setOnClickListener(null);
    mTvTextadView = null;
    ivFeilvView.setOnClickListener(null);
    ivFeilvView = null;
    rlyView.setOnClickListener(null);
    rlyView = null;
  }
}
