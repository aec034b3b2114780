package cn.valbelia.yiliubakgj.activity;

/**
 * 第三方 H5 页面 (发现页轮播), 与 MyX5WebView 相同
 */
public class WebviewH5Activity extends MyX5WebView {
}
