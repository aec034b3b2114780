/*
 * Shows the user agreement page. initView reads the agreement URL from SpAppDetailsModel and, if
 * it is non-empty, loadView displays it in the WebView; otherwise only the mIvBk image is made
 * visible. loadView enables JavaScript and DOM storage and tags the user agent. It also keeps link
 * navigation inside the WebView and maps the back key to WebView history before the activity
 * handles it.
 */
package cn.valbelia.yiliubakgj.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.utils.LogTools;

/**
 * 《用户协议》
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_bk)
    ImageView mIvBk;

    private String xieyi_title, appagree;

    @Override
    public void initView() {
        tvRightTitle.setVisibility(View.GONE);
        tvTitle.setText("用户协议");
        String appagree = "";
        SpAppDetailsModel spAppDetailsModel = SpAppDetailsModel.getInsatance(mContext);
        appagree = spAppDetailsModel.getAppagree();
        LogTools.LogInfo(LogTools.sTAG, "加载网址:" + appagree);
        // An empty URL loads nothing and reveals the placeholder image instead.
        if (!appagree.equals("")) {
            loadView(appagree);
        } else {
            mIvBk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_webview;
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void loadView(String urlStr) {
        //设置支持js交互
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON); //支持插件
        String ua = webView.getSettings().getUserAgentString();
        // The suffix is appended with no separator, so the agent string ends directly in
        // "Android".
        webView.getSettings().setUserAgentString(ua + "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(urlStr);

        // Loading the URL in the same view and returning true keeps followed links inside this
        // WebView rather than opening another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The back key steps back through page history only on ACTION_DOWN and only while history
        // exists. Otherwise it returns false, so normal back handling finishes the activity. The
        // listener fires only while the WebView has focus.
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) {
                    webView.goBack(); // goBack()表示返回WebView的上一页面
                    return true;
                }
                return false;
            }
        });
    }
}
