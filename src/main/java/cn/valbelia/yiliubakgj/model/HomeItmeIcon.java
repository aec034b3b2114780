package cn.valbelia.yiliubakgj.model;

/**
 * 首页/发现 图标
 */
public class HomeItmeIcon {
    private String pagecode;
    private String pagecontent;
    private String pageimg;
    private String pagejump;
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
