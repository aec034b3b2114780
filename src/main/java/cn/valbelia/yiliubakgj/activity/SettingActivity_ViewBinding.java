/*
 * Connects SettingActivity's annotated fields to views in its layout and routes clicks on seven of
 * them (the back button, five switch images and the exit text) to the activity's single
 * doOnClickListener. The two-argument constructor does every lookup at once: it finds each
 * required id under the root view, casts it to the field's type and stores it on the activity, and
 * it also keeps the clickable views here. unbind() reverses this exactly once: it nulls the
 * activity's fields and detaches every listener.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null and uses that null to detect a second call.
   */
  private SettingActivity target;

  /**
   * Each of these seven view fields keeps one clickable view so that unbind() can remove its
   * listener later.
   */
  private View btnBackView;

  private View huankuanDateSwitchView;

  private View huankuanSwitchView;

  private View jihuaShibaiSwitchView;

  private View jiaoyiSwitchView;

  private View tixianSwitchView;

  private View tvExitView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent, so a layout missing any listed id fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap does not run the handler twice. Every clickable view
    // forwards to the same doOnClickListener, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Views with no click binding go through findRequiredViewAsType, which finds and casts in one
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting_huankuan_date_switch, "field 'huankuan_date_switch' and method 'doOnClickListener'");
    target.huankuan_date_switch = Utils.castView(view, R.id.img_setting_huankuan_date_switch, "field 'huankuan_date_switch'", ImageView.class);
    huankuanDateSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_huankuan_switch, "field 'huankuan_switch' and method 'doOnClickListener'");
    target.huankuan_switch = Utils.castView(view, R.id.img_setting_huankuan_switch, "field 'huankuan_switch'", ImageView.class);
    huankuanSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_jihua_shibai_switch, "field 'jihua_shibai_switch' and method 'doOnClickListener'");
    target.jihua_shibai_switch = Utils.castView(view, R.id.img_setting_jihua_shibai_switch, "field 'jihua_shibai_switch'", ImageView.class);
    jihuaShibaiSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_jiaoyi_switch, "field 'jiaoyi_switch' and method 'doOnClickListener'");
    target.jiaoyi_switch = Utils.castView(view, R.id.img_setting_jiaoyi_switch, "field 'jiaoyi_switch'", ImageView.class);
    jiaoyiSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting_tixian_switch, "field 'tixian_switch' and method 'doOnClickListener'");
    target.tixian_switch = Utils.castView(view, R.id.img_setting_tixian_switch, "field 'tixian_switch'", ImageView.class);
    tixianSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_exit, "field 'tv_exit' and method 'doOnClickListener'");
    target.tv_exit = Utils.castView(view, R.id.setting_tv_exit, "field 'tv_exit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The layout must contain this id too, or binding fails.
    target.tvMdtversion = Utils.findRequiredViewAsType(source, R.id.tv_mdtversion, "field 'tvMdtversion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released along with the layout once the
    // activity is gone.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.huankuan_date_switch = null;
    target.huankuan_switch = null;
    target.jihua_shibai_switch = null;
    target.jiaoyi_switch = null;
    target.tixian_switch = null;
    target.tv_exit = null;
    target.tvMdtversion = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views keeping it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    huankuanDateSwitchView.setOnClickListener(null);
    huankuanDateSwitchView = null;
    huankuanSwitchView.setOnClickListener(null);
    huankuanSwitchView = null;
    jihuaShibaiSwitchView.setOnClickListener(null);
    jihuaShibaiSwitchView = null;
    jiaoyiSwitchView.setOnClickListener(null);
    jiaoyiSwitchView = null;
    tixianSwitchView.setOnClickListener(null);
    tixianSwitchView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
