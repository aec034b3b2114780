/*
 * Adapter for home section icons: each item_home_icon row shows an item's pagecontent as its label
 * and loads its pageimg with Glide, with child lookups cached through CustomViewHolder.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.HomeItmeIcon;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页栏目小图标：图标 + 名称
 */
public class Home_List_Icon_OneAdapter extends CustomAdapter<HomeItmeIcon> {

    public Home_List_Icon_OneAdapter(Context context, List<HomeItmeIcon> list) {
        super(context, list, R.layout.item_home_icon);
    }

    @Override
    protected void convertView(View item, HomeItmeIcon icon, int position) {
        ImageView iv_icon = CustomViewHolder.get(item, R.id.iv_home_icon);
        TextView tv_name = CustomViewHolder.get(item, R.id.tv_home_icon);
        tv_name.setText(icon.getPagecontent());
        // Glide is bound to the adapter's context here, not to the row's.
        Glide.with(mContext).load(icon.getPageimg()).into(iv_icon);
    }
}
