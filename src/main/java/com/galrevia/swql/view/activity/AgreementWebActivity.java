/*
 * Shows a web page whose title and address come from the caller. start packs both into the intent,
 * init sets the title bar and a WebView with JavaScript enabled, and initData loads the address
 * once the view exists.
 */
package com.galrevia.swql.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;

/**
 * 协议、说明等网页：标题和地址由打开者传入
 */
public class AgreementWebActivity extends BaseActivity {

    private WebView webView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        // A context that is not an activity has no task to launch into, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK from it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_agreement_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.agreement_wv);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
