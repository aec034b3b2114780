/*
 * Moves a collapsible header by translation. Callers feed scroll distances to the Behavior, which
 * clamps its offset, applies it as translationY, and publishes the collapsed fraction to
 * APBarView.alpha1s. checkSnap then settles the header fully open at 0 or fully collapsed at minus
 * the scroll range.
 */
package cn.valbelia.yiliubakgj.widgets;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页可折叠头部(放在 CoordinatorLayout 里)。Behavior 按列表传来的滑动距离上下移动头部，停下时吸附到展开或收起
 */
public class APHeaderView extends LinearLayout {
    private Behavior mBehavior = new Behavior();
    private OnHeaderFlingUnConsumedListener mFlingListener;

    public APHeaderView(Context context) {
        super(context);
    }

    public APHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Behavior getBehavior() {
        return mBehavior;
    }

    //可收起的高度：总高减去保留的最小高度
    public int getScrollRange() {
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public void setOnHeaderFlingUnConsumedListener(OnHeaderFlingUnConsumedListener listener) {
        this.mFlingListener = listener;
    }

    public interface OnHeaderFlingUnConsumedListener {
        int onFlingUnConsumed(APHeaderView headerView, int targetOffset, int unconsumed);
    }

    public static class Behavior extends CoordinatorLayout.Behavior<APHeaderView> {
        private int offset;

        /**
         * 头部移动 dy(上滑为正)，偏移限制在 [minOffset, maxOffset]，返回实际消耗的距离
         */
        public int scroll(CoordinatorLayout parent, APHeaderView header, int dy, int minOffset, int maxOffset) {
            // Example: offset -90, dy 30 and bounds -100 and 0 give -100. That consumes 10 and
            // leaves 20 for the caller.
            int newOffset = Math.max(minOffset, Math.min(maxOffset, offset - dy));
            int consumed = offset - newOffset;
            setOffset(header, newOffset);
            return consumed;
        }

        //吸附：过半收起，否则展开
        public void checkSnap(CoordinatorLayout parent, APHeaderView header) {
            int range = header.getScrollRange();
            // Uses integer half: with range 200, offset -120 snaps to -200, while offset -100
            // stays open at 0.
            setOffset(header, offset < -range / 2 ? -range : 0);
        }

        private void setOffset(APHeaderView header, int newOffset) {
            offset = newOffset;
            header.setTranslationY(offset);
            int range = header.getScrollRange();
            // The zero check avoids dividing by zero before layout. An offset of -50 out of 200
            // gives 0.25.
            APBarView.alpha1s = range == 0 ? 0 : -offset / (float) range;
        }
    }
}
