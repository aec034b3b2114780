package cn.valbelia.yiliubakgj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.HomeItmeIcon;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页栏目小图标：图标 + 名称
 */
public class Home_List_Icon_OneAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeItmeIcon> mList;

    public Home_List_Icon_OneAdapter(Context context, List<HomeItmeIcon> list) {
        this.mContext = context;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_icon, parent, false);
        }
        ImageView iv_icon = CustomViewHolder.get(convertView, R.id.iv_home_icon);
        TextView tv_name = CustomViewHolder.get(convertView, R.id.tv_home_icon);
        HomeItmeIcon icon = mList.get(position);
        tv_name.setText(icon.getPagecontent());
        Glide.with(mContext).load(icon.getPageimg()).into(iv_icon);
        return convertView;
    }
}
