/*
 * Holds a page-image/menu response whose data is a list rather than a single object: each DataBean
 * is one entry with a code, a caption, an image, a jump target and a sort key. Entries keep the
 * order in which they were added; nothing here sorts them by pagesort.
 */
package cn.landenix.model;

import java.util.List;

/**
 * 页面图片/菜单 app/pageimg
 */
public class AppImageModel {
    private String code;
    private String msg;
    /**
     * Null until setData runs; an absent list and an empty list are different states for callers.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String pagecode;
        private String pagecontent;//名称
        private String pageimg;//图片
        private String pagejump;//跳转: 网址或关键字
        /**
         * A String, so ordering by it is lexical: "10" sorts before "2" unless the value is parsed
         * first.
         */
        private String pagesort;

        public String getPagecode() {
            return pagecode;
        }

        public void setPagecode(String pagecode) {
            this.pagecode = pagecode;
        }

        public String getPagecontent() {
            return pagecontent;
        }

        public void setPagecontent(String pagecontent) {
            this.pagecontent = pagecontent;
        }

        public String getPageimg() {
            return pageimg;
        }

        public void setPageimg(String pageimg) {
            this.pageimg = pageimg;
        }

        public String getPagejump() {
            return pagejump;
        }

        public void setPagejump(String pagejump) {
            this.pagejump = pagejump;
        }

        public String getPagesort() {
            return pagesort;
        }

        public void setPagesort(String pagesort) {
            this.pagesort = pagesort;
        }
    }
}
