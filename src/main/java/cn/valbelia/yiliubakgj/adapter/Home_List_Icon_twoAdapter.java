/*
 * Uses the same rows and binding as Home_List_Icon_OneAdapter; only the class name differs, and it
 * adds no behavior.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.content.Context;

import cn.valbelia.yiliubakgj.model.HomeItmeIcon;

import java.util.List;

/**
 * 发现页栏目小图标，与首页同样的格子
 */
public class Home_List_Icon_twoAdapter extends Home_List_Icon_OneAdapter {

    public Home_List_Icon_twoAdapter(Context context, List<HomeItmeIcon> list) {
        super(context, list);
    }
}
