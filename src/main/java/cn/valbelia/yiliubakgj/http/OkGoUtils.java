/*
 * Wraps OkGo so each request is tagged with its own URL, which lets a caller cancel requests to
 * one endpoint by that tag. The GET and both JSON POST helpers add a tokenId header from
 * BaseApplications.mSpUtils and cache under the URL with CacheMode.DEFAULT. The upload helpers
 * send multipart form data with neither the header nor cache settings. GET parameters go through
 * appendParams and encode into the query string.
 */
package cn.valbelia.yiliubakgj.http;

import cn.landenix.http.Requst;
import cn.valbelia.yiliubakgj.base.BaseApplications;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * okGo网络工具类
 */
public class OkGoUtils {

    //get请求
    public static void sendGet(String url, Map<String, Object> params, Callback callback) {
        // The cache key is the bare url, so two GETs that differ only in params share one cache
        // entry.
        GetRequest request = OkGo.get(appendParams(url, params)).tag(url).headers("tokenId", BaseApplications.mSpUtils.getString("tokenId")).cacheKey(url).cacheMode(CacheMode.DEFAULT);

        request.execute(callback);
    }

    /**
     * params must be non-null: it goes into the JSON body inside a Requst and, through the loop,
     * into form fields with values turned to text, where a null value becomes "null".
     */
    public static  void sendPost(String url, Map<String, Object> params, Callback callback) {
        Requst<Map> requst = new Requst<>();
        requst.setData(params);
        PostRequest post = OkGo.<String>post(url).tag(url).headers("tokenId", BaseApplications.mSpUtils.getString("tokenId")).upJson(new Gson().toJson(requst)).cacheKey(url).cacheMode(CacheMode.DEFAULT);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            post.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        post.execute(callback);

    }

    public static  void sendStringPost(String url, String params, Callback callback) {

        Requst<String> requst = new Requst<>();
        requst.setData(params);
        PostRequest post = OkGo.<String>post(url).tag(url).headers("tokenId", BaseApplications.mSpUtils.getString("tokenId")).upJson(new Gson().toJson(requst)).cacheKey(url).cacheMode(CacheMode.DEFAULT);
        post.execute(callback);

    }


    public static void uploadFile(String url,Map<String, Object> params, String keyName, File file, Callback callback) {
        PostRequest request= OkGo.<String>post(url).tag(url).params(keyName, file);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request.execute(callback);
    }

    public static void uploadFile(String url, String keyName, File file, Callback callback) {
        PostRequest request= OkGo.<String>post(url).tag(url).params(keyName, file);
        request.execute(callback);
    }

    public static void  uploadFiles(String url, String keyName, List<File> file, Callback callback) {
        PostRequest request= OkGo.<String>post(url).tag(url).addFileParams(keyName, file);
        request.execute(callback);
    }

    private static String appendParams(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url);
        // indexOf returns -1 when there is no '?', so "a/list" gets '?', "a/list?x=2" gets '&',
        // and a URL already ending in '?' gets neither.
        if (urlBuilder.indexOf("?") <= 0) {
            urlBuilder.append("?");
        } else if (!urlBuilder.toString().endsWith("?")) {
            // existing query string: separate the new parameters
            urlBuilder.append("&");
        }
        // Only values are URL-encoded and keys go in raw. Every pair ends with '&', so {page=1} on
        // "a/list" yields "a/list?page=1&". A null value throws here.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            urlBuilder.append(entry.getKey()).append("=").append(encode(entry.getValue().toString())).append("&");
        }
        return urlBuilder.toString();
    }

    /**
     * Java always supports UTF-8, so the checked exception cannot occur in practice and is
     * rethrown unchecked.
     */
    private static String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
