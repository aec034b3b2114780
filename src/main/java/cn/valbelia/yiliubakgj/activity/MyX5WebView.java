/*
 * Shows a web page from the "url" extra in a WebView with JavaScript and DOM storage enabled. The
 * page's title goes into the title bar, and back presses walk the page history before the screen
 * closes.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;

/**
 * H5 页面: 加载 "url", 标题取网页标题, 返回键先回退网页
 */
public class MyX5WebView extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getResourceId() {
        return R.layout.act_x5_webview;
    }

    @Override
    @OnClick({R.id.btn_back})
    public void doOnClickListener(View v) {
        // The title-bar back button shares the hardware back path, so it also steps back through
        // page history first.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
