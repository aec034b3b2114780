/*
 * A plain LinearLayout whose static alpha1s is shared by all instances and written by
 * APHeaderView.Behavior; readers see the last value written.
 */
package cn.valbelia.yiliubakgj.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 首页折叠后的标题栏。alpha1s：头部收起的比例(0 完全展开，1 完全收起)，由 APHeaderView.Behavior 更新
 */
public class APBarView extends LinearLayout {
    public static float alpha1s;

    public APBarView(Context context) {
        super(context);
    }

    public APBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
