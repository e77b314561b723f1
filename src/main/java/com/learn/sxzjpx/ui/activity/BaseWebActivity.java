/*
 * Shared WebView setup and a hint label for web screens. Subclasses supply their WebView, and
 * initWeb turns on JavaScript and sets a plain WebViewClient so links load inside that view.
 * showNoData and showNoNetwork write a message into the bound rl_hint TextView and make it
 * visible; nothing here hides it again.
 */
package com.learn.sxzjpx.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.learn.sxzjpx.R;

public abstract class BaseWebActivity extends BaseActivity {
    @BindView(R.id.rl_hint)
    TextView rlHintView;

    public abstract WebView getInitWebView();

    public void initWeb() {
        WebView webView = getInitWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public void showNoData() {
        showHint("暂无学习记录");
    }

    public void showNoNetwork() {
        showHint("网络连接失败，请检查网络");
    }

    private void showHint(String text) {
        rlHintView.setText(text);
        rlHintView.setVisibility(View.VISIBLE);
    }
}
