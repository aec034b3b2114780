/*
 * A loading dialog with the CustomDialog style and fixed text, built entirely by the parent.
 */
package cn.valbelia.yiliubakgj.view;

import android.content.Context;

import cn.valbelia.yiliubakgj.R;

/**
 * 上传/请求中的加载框
 */
public class NewLoadingView extends Loading_view_text {

    //type: 样式, 调用方都传 1
    public NewLoadingView(Context context, int type) {
        super(context, R.style.CustomDialog, "加载中...");
    }
}
