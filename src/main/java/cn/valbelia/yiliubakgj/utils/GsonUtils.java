/*
 * Wraps Gson parsing for the common reply envelope and for the image-list model, creating a new
 * Gson per call.
 */
package cn.valbelia.yiliubakgj.utils;

import cn.valbelia.yiliubakgj.http.Result;
import cn.valbelia.yiliubakgj.model.AppImageModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Json 解析
 */
public class GsonUtils {

    //{"code","msg","data": T}
    public static <T> Result<T> fromJson(String json, Class<T> cls) {
        // getParameterized builds the type Result<cls>, so Gson fills data as cls instead of a
        // generic map.
        return new Gson().fromJson(json, TypeToken.getParameterized(Result.class, cls).getType());
    }

    //图片列表 {"code","msg","data": [...]}
    public static AppImageModel parseComplexJArrayByCommon(String json) {
        return new Gson().fromJson(json, AppImageModel.class);
    }
}
