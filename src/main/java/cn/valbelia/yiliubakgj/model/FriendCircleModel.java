/*
 * Response for the friend-circle list: code and msg, then one page of data with total, page count
 * and rows. Each row is one post with a uuid, its text, image URLs both as one string and as a
 * list, a video URL, a download count and a creation time.
 */
package cn.valbelia.yiliubakgj.model;

import java.util.List;

/**
 * 酷友圈 circleFriends/list
 */
public class FriendCircleModel {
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
        private int total;
        /**
         * Comparing it with the requested page tells whether more pages exist; with totalPage 3,
         * page 3 is the last.
         */
        private int totalPage;//总页数
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String uuid;
            private String content;
            /**
             * Splitting on "," gives single URLs, so "a.jpg,b.jpg" yields "a.jpg" and "b.jpg";
             * imgArr carries a list form beside it.
             */
            private String imgurl;//逗号分隔
            private List<String> imgArr;
            private String videourl;
            /**
             * Text, not a number, so it must be parsed before arithmetic, as NineGridTestAdapter
             * does with its own copy.
             */
            private String downloads;//下载次数
            private String createtime;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public List<String> getImgArr() {
                return imgArr;
            }

            public void setImgArr(List<String> imgArr) {
                this.imgArr = imgArr;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getDownloads() {
                return downloads;
            }

            public void setDownloads(String downloads) {
                this.downloads = downloads;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
