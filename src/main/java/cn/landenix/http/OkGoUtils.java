/*
 * Wraps OkGo to send GET, JSON POST and multipart upload requests, each tagged with its URL and
 * executed asynchronously with the caller's callback. The two POST helpers wrap the payload in a
 * Requst, so app and device identifiers travel with every body, and they read the tokenId header
 * from BaseApplication.mSpUtils on each call, whereas sendGet takes the token from its caller. GET
 * parameters are URL-encoded into the query string by appendParams.
 */
package cn.landenix.http;

import cn.landenix.BaseApplication;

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
 * Describe:http数据请求
 */
public class OkGoUtils {


    /**
     * Tag and cache key use the bare url, not the url with its query, so calls to one endpoint
     * with different params share one cache key under CacheMode.DEFAULT.
     */
    public static void sendGet( String tokenId , String url, Map<String, Object> data, Callback callback) {
        GetRequest<String> request = OkGo.get(appendParams(url, data))
                .tag(url)
                .headers("tokenId", tokenId)//添加字符串参数
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);
        request.execute(callback);
    }

    /**
     * data must not be null, since the loop below iterates it; each value is also added as a form
     * param through String.valueOf, so a null value becomes the text null.
     */
    public static void sendPost(String url, Map<String, Object> data, Callback callback) {
        Requst<Map> requst = new Requst<Map>();
        requst.setData(data);
        PostRequest<Object> request = OkGo.post(url)
                .upJson(new Gson().toJson(requst))
                .tag(url)
                .headers("tokenId", BaseApplication.mSpUtils.getString("tokenId" ))//添加字符串参数
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);
        for (Map.Entry<String, Object> entry : data.entrySet()) {

            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request.execute(callback);
    }

    /**
     * Same as sendPost except the payload is a prepared string placed in data, so Gson writes it
     * as a JSON string rather than a nested object, and no form params are added.
     */
    public static void sendStringPost(String url, String dataStr, Callback callback) {
        Requst<String> requst = new Requst<String>();
        requst.setData(dataStr);
        String jsonStr = new Gson().toJson(requst);
        PostRequest<Object> request = OkGo.post(url)
                .upJson(jsonStr)
                .tag(url)
                .headers("tokenId", BaseApplication.mSpUtils.getString("tokenId" ))//添加字符串参数
                .cacheKey(url)
                .cacheMode(CacheMode.DEFAULT);

        request.execute(callback);
    }

    /**
     * The file goes under fileParamKey and every data entry becomes a text field; unlike the POST
     * helpers, no tokenId header or cache settings are applied.
     */
    public static void uploadFile( String url, Map<String, Object> data, String fileParamKey, File file, Callback callback) {
        PostRequest<Object> request = OkGo.post(url)
                .tag(url).params(fileParamKey, file);

        for (Map.Entry<String, Object> entry : data.entrySet()) {
            request.params(entry.getKey(), String.valueOf(entry.getValue()));
        }
        request.execute(callback);
    }

    public static void uploadFile(String url, String fileParamKey, File file, Callback callback) {
        PostRequest<Object> request = OkGo.post(url)
                .tag(url).params(fileParamKey, file);

        request.execute(callback);
    }


    /**
     * Every file in the list is sent under the one field name fileParamKey.
     */
    public static void uploadFiles( String url, String fileParamKey, List<File> files, Callback callback) {
        PostRequest<Object> request = OkGo.post(url)
                .tag(url).addFileParams(fileParamKey, files);
        request.execute(callback);
    }

    /**
     * Returns url unchanged for null or empty params; otherwise each pair is appended as
     * key=encoded value followed by &, e.g. a/b with {k: "x y"} gives a/b?k=x+y&.
     */
    private static String appendParams(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url);
        // indexOf <= 0 also counts a ? at index 0 as absent; a ? elsewhere that is not the last
        // character gets & before the new pairs.
        if (urlBuilder.indexOf("?") <= 0) {
            urlBuilder.append("?");
        } else if (!urlBuilder.toString().endsWith("?")) {
            urlBuilder.append("&");
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            urlBuilder.append(entry.getKey()).append("=")
                    .append(encode(entry.getValue().toString()))
                    .append("&");
        }
        return urlBuilder.toString();
    }

    /**
     * UTF-8 is a charset every JVM must support, so this checked exception is only rethrown
     * unchecked to satisfy the compiler.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
