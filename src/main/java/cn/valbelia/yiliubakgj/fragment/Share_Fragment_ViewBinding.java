/*
 * Binds the views of a layout to the fields of a Share_Fragment and sends clicks on its right-hand
 * title and its container to the fragment's doOnClickListener. The constructor fills seven fields
 * by id and keeps the two clickable views, so that unbind can detach their listeners. unbind nulls
 * every field and may be called only once.
 */
package cn.valbelia.yiliubakgj.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.widgets.shareCustomView.WGallery;

public class Share_Fragment_ViewBinding implements Unbinder {
  private Share_Fragment target;

  /**
   * Held only so unbind can remove the listeners set on these two views.
   */
  private View tvRightTitleView;

  private View rlContainerView;

  @UiThread
  public Share_Fragment_ViewBinding(final Share_Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws when the binding is created, with the field
    // named in the message.
    target.gallery = Utils.findRequiredViewAsType(source, R.id.wgallery, "field 'gallery'", WGallery.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'doOnClickListener'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    tvRightTitleView = view;
    // Debounced, so rapid repeat taps reach the fragment once until the main thread has handled
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_titlel = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_titlel'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.iv_selectToshare = Utils.findRequiredViewAsType(source, R.id.iv_selectToshare, "field 'iv_selectToshare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rl_container' and method 'doOnClickListener'");
    target.rl_container = Utils.castView(view, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    rlContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.rly_title = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rly_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Share_Fragment target = this.target;
    // The cleared target marks the binding as released, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gallery = null;
    target.tv_right_title = null;
    target.tv_titlel = null;
    target.btn_back = null;
    target.iv_selectToshare = null;
    target.rl_container = null;
    target.rly_title = null;

    // The listeners capture the fragment, so removing them drops the link from these views back to
    // it.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
  }
}
