/*
 * Horizontal gallery that creates one child per adapter item, sizes each child to the inner height
 * and 60% of that as width, and places them left to right with a 10dp gap. Position is held only
 * in the view's scroll offset: drags move it, and after setAdapter or setSelection the next layout
 * scrolls the selected child to the centre. Every scroll passes through clampScroll, so the first
 * or last child's centre can reach the middle but not go past it. A tap selects the child under it
 * and reports the click.
 */
package cn.valbelia.yiliubakgj.widgets.shareCustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * 简单的横向画廊：每项宽为高的 0.6 倍，选中项居中；手指拖动横向滚动，点一项选中并居中、通知点击
 */
public class WGallery extends EcoGalleryAdapterView<SpinnerAdapter> {
    private SpinnerAdapter mAdapter;
    private int mSelection;
    private int mSpacing;
    // 选中后还没按新布局居中
    private boolean mSelectionPending;
    private GestureDetector mGestureDetector;

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (10 * context.getResources().getDisplayMetrics().density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture and
                // report scrolls and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous finger x minus the current one, so dragging left
                // increases the scroll and reveals later children.
                scrollTo(clampScroll(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adds the scroll offset to turn the tap's view-local x into the content
                // coordinates the children were laid out in.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        setSelection(i);
                        // Child index equals adapter position because setAdapter adds one child
                        // per item, in order.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setAdapter(SpinnerAdapter adapter) {
        this.mAdapter = adapter;
        this.mSelection = 0;
        mSelectionPending = true;
        // Children are built once here with no recycling; later adapter data changes are not shown
        // until setAdapter runs again.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    public void setSelection(int position) {
        this.mSelection = position;
        // Only marks the request; the scroll happens in the next onLayout, once children have
        // positions.
        mSelectionPending = true;
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // With an inner height of 200 px, each child is 120 px wide.
        int itemWidth = (int) (height * 0.6f);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + mSpacing;
        }
        //让选中项居中
        if (mSelectionPending && mSelection >= 0 && mSelection < getChildCount()) {
            View child = getChildAt(mSelection);
            // Example: width 400, no padding, 120 px children with a 10 px gap; selection 2 spans
            // 260..380, centre 320, so the scroll is 320 - 200 = 120.
            scrollTo(clampScroll((child.getLeft() + child.getRight()) / 2 - getWidth() / 2), 0);
            mSelectionPending = false;
        }
    }

    private int clampScroll(int x) {
        if (getChildCount() == 0) {
            return 0;
        }
        // min centres the first child, a negative scroll when it is narrower than the view; max
        // centres the last child; with one child, min equals max.
        int min = getChildAt(0).getLeft() + getChildAt(0).getWidth() / 2 - getWidth() / 2;
        View last = getChildAt(getChildCount() - 1);
        int max = last.getLeft() + last.getWidth() / 2 - getWidth() / 2;
        return Math.max(min, Math.min(max, x));
    }
}
