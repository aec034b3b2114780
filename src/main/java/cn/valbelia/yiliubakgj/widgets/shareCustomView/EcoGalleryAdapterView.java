/*
 * Abstract ViewGroup base for galleries that stores one item-click listener and lets subclasses
 * report a click through performItemClick, which passes on the gallery itself, the clicked view,
 * its position and its id.
 */
package cn.valbelia.yiliubakgj.widgets.shareCustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 画廊的基类：持有点击监听
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends ViewGroup {
    private OnItemClickListener mOnItemClickListener;

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //通知点击了第 position 项
    protected void performItemClick(View view, int position, long id) {
        // With no listener set, the click is dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, view, position, id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }
}
