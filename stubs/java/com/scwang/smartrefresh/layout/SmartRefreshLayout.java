// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served: a FrameLayout around
// one content view; dragging down at the top calls onRefresh, dragging up at the bottom onLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private int headerHeight;
    private final int touchSlop;
    private float downY;
    private int dragging; // 1 下拉, -1 上拉, 0 无

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    // 内容视图: 第一个不是刷新头的子视图
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (header == null || c != header.getView()) return c;
        }
        return null;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        View v = header.getView();
        v.setVisibility(refreshing ? VISIBLE : GONE);
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        View v = header.getView();
        if (colorIds.length > 0) v.setBackgroundColor(getResources().getColor(colorIds[0]));
        if (colorIds.length > 1 && v instanceof TextView) {
            ((TextView) v).setTextColor(getResources().getColor(colorIds[1]));
        }
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        if (header != null) header.getView().getLayoutParams().height = headerHeight;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    // 代码触发刷新, 与下拉松手相同
    public boolean autoRefresh() {
        // Jumps straight to the refreshing state and calls onRefresh at once, with no pull
        // animation. SmartRefreshLayout animates the header open first and calls the listener
        // afterwards.
        if (!enableRefresh || refreshing || loading) return false;
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        refreshing = true;
        header.getView().setVisibility(VISIBLE);
        View c = content();
        if (c != null) c.setTranslationY(headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    // 代码触发加载更多, 与上拉松手相同
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) return false;
        // No footer view is shown while loading more, unlike SmartRefreshLayout, which slides a
        // footer in under the content.
        loading = true;
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        // After the delay, the header is hidden and the content snaps back in one step, where
        // SmartRefreshLayout animates them back.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                if (header != null) header.getView().setVisibility(GONE);
                View c = content();
                if (c != null) c.setTranslationY(0);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    private int dragDirection(float dy) {
        View c = content();
        if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && enableLoadmore && (c == null || !c.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = dragDirection(ev.getY() - downY);
                return dragging != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading) return false;
        float pulled = (ev.getY() - downY) / 2;
        View c = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) dragging = dragDirection(ev.getY() - downY);
                if (c != null && dragging != 0) {
                    // Only the content moves, by half the finger distance, and the header stays
                    // hidden until the refresh starts. SmartRefreshLayout pulls the header into
                    // view as the finger moves.
                    c.setTranslationY(dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.setTranslationY(0);
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && dragging > 0 && pulled >= headerHeight) {
                    autoRefresh();
                } else if (release && dragging < 0 && -pulled >= headerHeight) {
                    autoLoadmore();
                }
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
