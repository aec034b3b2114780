/*
 * Adds an 8dp gap below every RecyclerView item by setting only the bottom offset of each item's
 * rectangle.
 */
package cn.valbelia.yiliubakgj.widgets;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间留 8dp 间隔
 */
public class CommonListDecoration extends RecyclerView.ItemDecoration {
    /**
     * Density comes from the system resources rather than a view's context, so at density 2.0 the
     * gap is 16 px.
     */
    private int space = (int) (8 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
