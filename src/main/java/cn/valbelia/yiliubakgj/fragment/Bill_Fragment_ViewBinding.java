/*
 * Links the three views of Bill_Fragment to its fields. The constructor looks up each required
 * view in the source view by id and assigns it to the target, and unbind clears those fields and
 * the target reference; a second unbind throws IllegalStateException.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.view.MyGridView;

import com.zhouwei.mzbanner.MZBannerView;

public class Bill_Fragment_ViewBinding implements Unbinder {
  private Bill_Fragment target;

  @UiThread
  public Bill_Fragment_ViewBinding(Bill_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.bill_iv_title, "field 'iv_title'", ImageView.class);
    target.lvTitleOne = Utils.findRequiredViewAsType(source, R.id.lv_title_one, "field 'lvTitleOne'", MyGridView.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bill_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.iv_title = null;
    target.lvTitleOne = null;
    target.mMZBanner = null;
  }
}
