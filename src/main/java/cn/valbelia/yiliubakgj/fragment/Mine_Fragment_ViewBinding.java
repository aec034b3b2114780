/*
 * Binds the views of a layout to the fields of a Mine_Fragment and routes clicks on fourteen of
 * them to its doOnClickListener method. The constructor looks each view up by id in the given
 * root, casts it to the field's declared type and stores it on the target. Clickable views are
 * also kept in private fields so their listeners can be removed later. unbind reverses this: it
 * nulls the target's sixteen view fields, detaches every listener and clears the private
 * references. It works once per instance, because the first call clears the target reference and a
 * second call then throws.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.view.CircleImageView;

/**
 * Implements the library's Unbinder contract, so the owner can hold one handle and call unbind
 * when its views go away.
 */
public class Mine_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set by the constructor and cleared at the start of unbind,
   * where a null value marks the binding as already released.
   */
  private Mine_Fragment target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can detach that
   * listener; views without listeners need no such field.
   */
  private View mineTvShengjiView;

  private View mineIvTouxiangView;

  private View mineTvShimingView;

  private View mineTvZiliaoView;

  private View mineTvDailishangView;

  private View mineTvJiesuankaView;

  private View mineTvZhangdanView;

  private View mineTvKefuView;

  private View mineTvShezhiView;

  private View mineLinGuanliView;

  private View mineLinHuankuanjinView;

  private View mineLinBanbenView;

  private View mineLinXieyiView;

  private View ivRszhNoView;

  /**
   * Must run on the main thread, and source must already contain every id bound here, since each
   * lookup is required rather than optional.
   */
  @UiThread
  public Mine_Fragment_ViewBinding(final Mine_Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view long enough to cast it, store it
    // on the target, keep it and attach the listener.
    View view;
    // Throws an IllegalStateException if source has no view with this id; the description string
    // names the field and the method, so that message points at what failed.
    view = Utils.findRequiredView(source, R.id.mine_tv_shengji, "field 'mineTvShengji' and method 'doOnClickListener'");
    // Casting apart from the lookup lets the same View serve as both the field value and the
    // listener host; a view of another type makes the cast throw, with the field named in the
    // message.
    target.mineTvShengji = Utils.castView(view, R.id.mine_tv_shengji, "field 'mineTvShengji'", ImageView.class);
    mineTvShengjiView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, and that guard is shared by all such listeners, so a quick double tap here, or on two
    // views, reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls this same method with the clicked view, so the fragment has to
        // tell them apart by id.
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_touxiang, "field 'mineIvTouxiang' and method 'doOnClickListener'");
    target.mineIvTouxiang = Utils.castView(view, R.id.mine_iv_touxiang, "field 'mineIvTouxiang'", CircleImageView.class);
    mineIvTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_shiming, "field 'mineTvShiming' and method 'doOnClickListener'");
    target.mineTvShiming = Utils.castView(view, R.id.mine_tv_shiming, "field 'mineTvShiming'", ImageView.class);
    mineTvShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // These two views get no listener, so one typed lookup is enough and no private reference is
    // kept for unbind.
    target.mineTvTel = Utils.findRequiredViewAsType(source, R.id.mine_tv_tel, "field 'mineTvTel'", TextView.class);
    target.mineTvDengji = Utils.findRequiredViewAsType(source, R.id.mine_tv_dengji, "field 'mineTvDengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tv_ziliao, "field 'mineTvZiliao' and method 'doOnClickListener'");
    target.mineTvZiliao = Utils.castView(view, R.id.mine_tv_ziliao, "field 'mineTvZiliao'", TextView.class);
    mineTvZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_dailishang, "field 'mineTvDailishang' and method 'doOnClickListener'");
    target.mineTvDailishang = Utils.castView(view, R.id.mine_tv_dailishang, "field 'mineTvDailishang'", TextView.class);
    mineTvDailishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_jiesuanka, "field 'mineTvJiesuanka' and method 'doOnClickListener'");
    target.mineTvJiesuanka = Utils.castView(view, R.id.mine_tv_jiesuanka, "field 'mineTvJiesuanka'", TextView.class);
    mineTvJiesuankaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_zhangdan, "field 'mineTvZhangdan' and method 'doOnClickListener'");
    target.mineTvZhangdan = Utils.castView(view, R.id.mine_tv_zhangdan, "field 'mineTvZhangdan'", TextView.class);
    mineTvZhangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_kefu, "field 'mineTvKefu' and method 'doOnClickListener'");
    target.mineTvKefu = Utils.castView(view, R.id.mine_tv_kefu, "field 'mineTvKefu'", TextView.class);
    mineTvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_shezhi, "field 'mineTvShezhi' and method 'doOnClickListener'");
    target.mineTvShezhi = Utils.castView(view, R.id.mine_tv_shezhi, "field 'mineTvShezhi'", TextView.class);
    mineTvShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_guanli, "field 'mineLinGuanli' and method 'doOnClickListener'");
    target.mineLinGuanli = Utils.castView(view, R.id.mine_lin_guanli, "field 'mineLinGuanli'", LinearLayout.class);
    mineLinGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_huankuanjin, "field 'mineLinHuankuanjin' and method 'doOnClickListener'");
    target.mineLinHuankuanjin = Utils.castView(view, R.id.mine_lin_huankuanjin, "field 'mineLinHuankuanjin'", LinearLayout.class);
    mineLinHuankuanjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_banben, "field 'mineLinBanben' and method 'doOnClickListener'");
    target.mineLinBanben = Utils.castView(view, R.id.mine_lin_banben, "field 'mineLinBanben'", LinearLayout.class);
    mineLinBanbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_xieyi, "field 'mineLinXieyi' and method 'doOnClickListener'");
    target.mineLinXieyi = Utils.castView(view, R.id.mine_lin_xieyi, "field 'mineLinXieyi'", LinearLayout.class);
    mineLinXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The field name differs from the id it is bound to: the lookup goes by R.id.iv_rszh_no, while
    // the error messages name IV_RSZH.
    view = Utils.findRequiredView(source, R.id.iv_rszh_no, "field 'IV_RSZH' and method 'doOnClickListener'");
    target.IV_RSZH = Utils.castView(view, R.id.iv_rszh_no, "field 'IV_RSZH'", ImageView.class);
    ivRszhNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    Mine_Fragment target = this.target;
    // A second call fails here instead of reaching the listener fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the check above.
    this.target = null;

    // Drops the fragment's references to the views of this layout, so they no longer hang from the
    // fragment after unbinding.
    target.mineTvShengji = null;
    target.mineIvTouxiang = null;
    target.mineTvShiming = null;
    target.mineTvTel = null;
    target.mineTvDengji = null;
    target.mineTvZiliao = null;
    target.mineTvDailishang = null;
    target.mineTvJiesuanka = null;
    target.mineTvZhangdan = null;
    target.mineTvKefu = null;
    target.mineTvShezhi = null;
    target.mineLinGuanli = null;
    target.mineLinHuankuanjin = null;
    target.mineLinBanben = null;
    target.mineLinXieyi = null;
    target.IV_RSZH = null;

    // Each listener object captures the target fragment, so removing it from its view drops the
    // link from the view back to the fragment; the view reference itself is then cleared.
    mineTvShengjiView.setOnClickListener(null);
    mineTvShengjiView = null;
    mineIvTouxiangView.setOnClickListener(null);
    mineIvTouxiangView = null;
    mineTvShimingView.setOnClickListener(null);
    mineTvShimingView = null;
    mineTvZiliaoView.setOnClickListener(null);
    mineTvZiliaoView = null;
    mineTvDailishangView.setOnClickListener(null);
    mineTvDailishangView = null;
    mineTvJiesuankaView.setOnClickListener(null);
    mineTvJiesuankaView = null;
    mineTvZhangdanView.setOnClickListener(null);
    mineTvZhangdanView = null;
    mineTvKefuView.setOnClickListener(null);
    mineTvKefuView = null;
    mineTvShezhiView.setOnClickListener(null);
    mineTvShezhiView = null;
    mineLinGuanliView.setOnClickListener(null);
    mineLinGuanliView = null;
    mineLinHuankuanjinView.setOnClickListener(null);
    mineLinHuankuanjinView = null;
    mineLinBanbenView.setOnClickListener(null);
    mineLinBanbenView = null;
    mineLinXieyiView.setOnClickListener(null);
    mineLinXieyiView = null;
    ivRszhNoView.setOnClickListener(null);
    ivRszhNoView = null;
  }
}
