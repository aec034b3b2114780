/*
 * A dialog that shows a loading layout with the given message in the caller's theme; an outside
 * touch does not close it.
 */
package cn.valbelia.yiliubakgj.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;

/**
 * 加载中对话框: 转圈加文字
 */
public class Loading_view_text extends Dialog {

    public Loading_view_text(Context context, int theme, String msg) {
        super(context, theme);
        setContentView(R.layout.core_loading_view);
        ((TextView) findViewById(R.id.core_loading_msg)).setText(msg);
        setCanceledOnTouchOutside(false);
    }
}
