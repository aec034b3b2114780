/*
 * Holds an upload response with code and msg at the top level and a DataBean whose single url
 * field carries the stored image's address; all state is set and read through getter and setter
 * pairs.
 */
package cn.landenix.model;

/**
 * 上传图片 upload/file 的结果
 */
public class AllImageModel {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;//图片地址

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
