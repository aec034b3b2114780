/*
 * Lazily creates one shared instance under a class lock. That instance exposes a method which
 * empties Glide's in-memory image cache for the given context.
 */
package cn.valbelia.yiliubakgj.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide 缓存清理 (换头像后)
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    //清内存缓存, 须在主线程
    public void clearImageMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
