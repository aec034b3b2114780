/*
 * Upload result that adds a top-level url field to the shared image model it extends.
 */
package cn.valbelia.yiliubakgj.model;

/**
 * 上传图片 upload/file 的结果 (顶层 url)
 */
public class AllImageModel extends cn.landenix.model.AllImageModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
