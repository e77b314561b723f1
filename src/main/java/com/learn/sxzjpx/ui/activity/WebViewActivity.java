/*
 * Shows one web page under a title, both read from the Intent extras "title" and "url"; the back
 * control in the top bar finishes the screen. It relies on BaseActivity having bound the views
 * before initViewData runs.
 */
package com.learn.sxzjpx.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.learn.sxzjpx.R;

public class WebViewActivity extends BaseWebActivity {
    @BindView(R.id.iv_left)
    ImageView imgLeft;
    @BindView(R.id.tv_navigation)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViewData() {
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setImageResource(R.mipmap.nav_back);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The tab indicator in the top bar has no use on a single page, so it is hidden.
        findViewById(R.id.tl_top_indicator).setVisibility(View.GONE);
        // initWeb must come before loadUrl so that JavaScript and the WebViewClient already apply
        // to the first page.
        initWeb();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.rl_left)
    public void onClick(View v) {
        finish();
    }

    @Override
    public WebView getInitWebView() {
        return webView;
    }
}
