// Stand-in for OkGo 3.x (com.lzy.okgo), not served: POST body (JSON text, else multipart with files, else form).
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private String json;
    private final Map<String, List<File>> files = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /**
     * Each call replaces any files already held under this key with just this one file, unlike
     * OkGo, whose params(key, File) adds the file to the key's existing list.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        List<File> list = new ArrayList<>();
        list.add(file);
        files.put(key, list);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> fileList) {
        List<File> list = files.get(key);
        if (list == null) {
            list = new ArrayList<>();
            files.put(key, list);
        }
        list.addAll(fileList);
        return (R) this;
    }

    // JSON 内容优先, 此时表单参数不发送
    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        }
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) multi.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : files.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        return multi.build();
    }
}
