/*
 * Caches a row's child views in a SparseArray stored in the row's tag and keyed by id, so each id
 * is searched only once per row; the tag must not be used for anything else.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 行内控件缓存：第一次 findViewById，之后从行的 tag 里取
 */
public class CustomViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
