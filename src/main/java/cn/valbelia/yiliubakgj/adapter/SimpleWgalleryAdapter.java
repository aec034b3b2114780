/*
 * Gallery adapter that shows each poster in a center-cropped ImageView, loading its pageimg with
 * Glide; a null list counts as empty.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.AppImageModel;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分享海报画廊：每项一张海报图
 */
public class SimpleWgalleryAdapter extends BaseAdapter {
    private List<AppImageModel.DataBean> mList;

    public SimpleWgalleryAdapter(List<AppImageModel.DataBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Only an ImageView is reused; anything else gets a fresh view, so CENTER_CROP is set
        // once, when the view is created.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The placeholder shows while loading and also replaces a failed load, so a reused view
        // does not keep showing the previous poster.
        Glide.with(parent.getContext())
                .load(mList.get(position).getPageimg())
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(imageView);
        return imageView;
    }
}
