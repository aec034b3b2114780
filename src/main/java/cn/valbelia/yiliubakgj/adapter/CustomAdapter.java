/*
 * Base ListView adapter that inflates one fixed layout per row and passes the row, its item and
 * its position to the subclass's convertView. A null list counts as empty, item ids are simply
 * positions, and ListView's offered row is reused when present, so convertView must set every part
 * of the row.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器：按构造时给的布局生成每行，由子类在 convertView 里填数据
 */
public abstract class CustomAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    private int mLayoutId;

    public CustomAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with the parent but with attachToRoot false, so the parent supplies layout
            // params while ListView attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        convertView(convertView, getItem(position), position);
        return convertView;
    }

    //填充一行
    protected abstract void convertView(View item, T t, int position);
}
