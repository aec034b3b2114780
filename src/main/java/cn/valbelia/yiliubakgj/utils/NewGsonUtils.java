/*
 * Adapts the parent parser to a constructor that also takes a Context. Subclasses implement
 * returnData to receive the parsed result.
 */
package cn.valbelia.yiliubakgj.utils;

import android.content.Context;

import com.lzy.okgo.model.Response;

/**
 * 解析返回数据并回调 returnData, 规则同 cn.landenix.utils.NewGsonUtils (code 1 不回调等)
 */
public abstract class NewGsonUtils<T> extends cn.landenix.utils.NewGsonUtils<T> {

    protected NewGsonUtils(Context context, Response<String> response, Class<T> cs) {
        super(response, cs);
    }
}
