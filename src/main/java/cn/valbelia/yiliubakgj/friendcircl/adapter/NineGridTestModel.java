/*
 * Holds one row for NineGridTestAdapter: the image URLs shown in the grid, the folder name for
 * downloads, and the post uuid. The adapter uses the uuid both in file names and in the
 * download-count request. The post text and the month, day and time strings shown in separate
 * views complete the row.
 */
package cn.valbelia.yiliubakgj.friendcircl.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 酷友圈一行: 图片地址, 内容, 下载次数, 发布日期
 */
public class NineGridTestModel {
    public List<String> urlList = new ArrayList<>();
    public String file_path;//下载保存的文件夹
    private String uuid;//文章 uuid
    private String urlContent;
    /**
     * Kept as text; the adapter parses it, writes back the value plus one, and treats unparsable
     * text as zero.
     */
    private String downloads;//下载次数
    private String month;
    private String day;
    private String times;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
