/*
 * RecyclerView adapter that shows one text and one Glide-loaded image for each AppImageModel entry
 * in item_home_adapters rows. The list is held by reference, so callers change it and then notify
 * the adapter.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.AppImageModel;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 旧首页(Home_Fragment)的图片列表
 */
public class HomeAdapters extends RecyclerView.Adapter<HomeAdapters.HomeHolder> {
    private List<AppImageModel.DataBean> mList;

    public HomeAdapters(List<AppImageModel.DataBean> list) {
        this.mList = list;
    }

    @Override
    public HomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_adapters, parent, false);
        return new HomeHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeHolder holder, int position) {
        AppImageModel.DataBean bean = mList.get(position);
        holder.tv_content.setText(bean.getPagecontent());
        // Glide is tied to the row's context, and loading into a reused ImageView replaces that
        // view's earlier request.
        Glide.with(holder.itemView.getContext()).load(bean.getPageimg()).into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class HomeHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_content;

        HomeHolder(View itemView) {
            super(itemView);
            // The child views are looked up once per holder, when the row is created.
            iv_image = itemView.findViewById(R.id.iv_home_item);
            tv_content = itemView.findViewById(R.id.tv_home_item);
        }
    }
}
