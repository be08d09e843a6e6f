/*
 * Shows one web page inside an activity. onCreate fills in the layout, gives the WebView the
 * WebAppClient and a plain WebChromeClient, and loads the URL from the web_app string.
 * WebAppClient keeps each navigation inside the view, sends tg: links to the Telegram app, and
 * sets the view visible when a page finishes; back walks the view's history first.
 */
package com.SelteZo.webapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebApp extends AppCompatActivity {

    WebView web_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_app_layout);

        web_app = findViewById(R.id.web_app);
        web_app.setWebViewClient(new WebAppClient());
        web_app.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = web_app.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);

        web_app.loadUrl(getString(R.string.web_app));
    }

    @Override
    public void onBackPressed() {
        // With no history left, back leaves as an activity's back does by default.
        if (web_app.canGoBack()) {
            web_app.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class WebAppClient extends WebViewClient {
        /**
         * Every branch returns true, so the WebView never loads on its own; other URLs are
         * reloaded here with loadUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Telegram links go to the Telegram app, or to its website if the app is missing
            if (url.startsWith("tg:")) {
                Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Tying the intent to this package makes startActivity throw
                // ActivityNotFoundException when the app is absent, which the catch relies on.
                tg_intent.setPackage("org.telegram.messenger");

                try
                {
                    startActivity(tg_intent);
                    return true;
                }
                catch (ActivityNotFoundException e) { view.loadUrl("https://telegram.org/"); return true; }
            }
            else { view.loadUrl(url); return true; }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after each finished page, not only the first.
            web_app.setVisibility(View.VISIBLE);
        }
    }

}
