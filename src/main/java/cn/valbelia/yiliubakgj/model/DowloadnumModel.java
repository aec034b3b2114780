/*
 * Reply to the download-count update. Only data is mapped, holding the post uuid and its new
 * download count as a string. Unlike the other response models, it has no code or msg.
 */
package cn.valbelia.yiliubakgj.model;

/**
 * circleFriends/update 的返回：帖子 uuid 和新的下载次数
 */
public class DowloadnumModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uuid;
        private String downloads;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getDownloads() {
            return downloads;
        }

        public void setDownloads(String downloads) {
            this.downloads = downloads;
        }
    }
}
