/*
 * Binds AuthenticationThreeActivity's annotated fields and click handler to the views of its
 * layout, as ButterKnife does. The constructor looks up each required view by id, casts it and
 * assigns it to the activity field. It gives the three clickable views debounced listeners that
 * forward to doOnClickListener. unbind reverses this: it clears the fields, removes the listeners
 * and drops the target, and it can run only once.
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

public class AuthenticationThreeActivity_ViewBinding implements Unbinder {
    private AuthenticationThreeActivity target;

    /**
     * These keep the clickable views so that unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View view2131689743;
    private View view2131689648;
    private View view2131689647;

    @UiThread
    public AuthenticationThreeActivity_ViewBinding(AuthenticationThreeActivity target) {
        // Uses the activity's window decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationThreeActivity_ViewBinding(final AuthenticationThreeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so a renamed id surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        view2131689743 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which limits
        // double taps on the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        // Title views are only assigned; they get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auth_manCardImage, "field 'authManCardImage' and method 'doOnClickListener'");
        target.authManCardImage = Utils.castView(view, R.id.auth_manCardImage, "field 'authManCardImage'", ImageView.class);
        view2131689648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_authentiction, "field 'btnSubmitAuthentiction' and method 'doOnClickListener'");
        target.btnSubmitAuthentiction = Utils.castView(view, R.id.btn_submit_authentiction, "field 'btnSubmitAuthentiction'", ImageView.class);
        view2131689647 = view;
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
        AuthenticationThreeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.authManCardImage = null;
        target.btnSubmitAuthentiction = null;

        // Listeners are removed so the views no longer call into the finished activity.
        view2131689743.setOnClickListener(null);
        view2131689743 = null;
        view2131689648.setOnClickListener(null);
        view2131689648 = null;
        view2131689647.setOnClickListener(null);
        view2131689647 = null;
    }
}
