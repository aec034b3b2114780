/*
 * Connects AcctInfoActivity's annotated fields and its back-button handler to views found by id,
 * and later clears them. The one-argument constructor searches the activity's window decor view.
 * The two-argument constructor does each lookup and fails, using the given description, if an id
 * is absent or the view has the wrong type. unbind nulls every field and detaches the listener.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.view.CircleImageView;

public class AcctInfoActivity_ViewBinding implements Unbinder {
  private AcctInfoActivity target;

  /**
   * Kept so that unbind can remove the listener it sets on the back button.
   */
  private View btnBackView;

  @UiThread
  public AcctInfoActivity_ViewBinding(AcctInfoActivity target) {
    // The decor view is the search root, so the activity's content must already be in the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcctInfoActivity_ViewBinding(final AcctInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to
    // doOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.acctInfoIvTouxiang = Utils.findRequiredViewAsType(source, R.id.acct_info_iv_touxiang, "field 'acctInfoIvTouxiang'", CircleImageView.class);
    target.acctInfoTvName = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_name, "field 'acctInfoTvName'", TextView.class);
    target.acctInfoTel = Utils.findRequiredViewAsType(source, R.id.acct_info_tel, "field 'acctInfoTel'", TextView.class);
    target.acctInfoShanghunum = Utils.findRequiredViewAsType(source, R.id.acct_info_shanghunum, "field 'acctInfoShanghunum'", TextView.class);
    target.acctInfoZhuceDate = Utils.findRequiredViewAsType(source, R.id.acct_info_zhuce_date, "field 'acctInfoZhuceDate'", TextView.class);
    target.acctInfoShimingDate = Utils.findRequiredViewAsType(source, R.id.acct_info_shiming_date, "field 'acctInfoShimingDate'", TextView.class);
    target.acctInfoShimingZhuangtai = Utils.findRequiredViewAsType(source, R.id.acct_info_shiming_zhuangtai, "field 'acctInfoShimingZhuangtai'", TextView.class);
    target.acctInfoHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_huankuan, "field 'acctInfoHuankuan'", TextView.class);
    target.acctInfoKuaisuHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_kuaisu_huankuan, "field 'acctInfoKuaisuHuankuan'", TextView.class);
    target.acctInfoYuyueHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_yuyue_huankuan, "field 'acctInfoYuyueHuankuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcctInfoActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.acctInfoIvTouxiang = null;
    target.acctInfoTvName = null;
    target.acctInfoTel = null;
    target.acctInfoShanghunum = null;
    target.acctInfoZhuceDate = null;
    target.acctInfoShimingDate = null;
    target.acctInfoShimingZhuangtai = null;
    target.acctInfoHuankuan = null;
    target.acctInfoKuaisuHuankuan = null;
    target.acctInfoYuyueHuankuan = null;

    // Removing the listener stops the button from keeping a reference back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
