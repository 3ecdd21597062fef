/*
 * Shows a fixed health-maintenance web page in a WebView, with JavaScript turned on before the
 * page loads.
 */
package com.example.dell_1.cloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HealthKeepActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_keep);
        WebView webView = findViewById(R.id.health_keep_webview);
        // 启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, tapped links load inside this WebView instead of being handed
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());

         webView.loadUrl("http://api.cloudclinic.example/f/healthyMaintain.html#/");

    }


}
