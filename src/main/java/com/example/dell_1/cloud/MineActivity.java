/*
 * Serves as a general web viewer that other screens start with url and title extras, as
 * MainActivity and OpReadingBaseActivity do. ButterKnife.bind fills the top bar field, so it must
 * run after setContentView and before the bar is used for the title.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

/*
按传入的网址和标题显示网页
*/
public class MineActivity extends AppCompatActivity {

    @BindView(R.id.topactionbar)
    public TopActionBarLayout topActionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity);
        ButterKnife.bind(this);
        //存取传过来的数据，包括网址和标题
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        //初始化topbar
        topActionBarLayout.setTextView(title);
        //初始化webview
        WebView webView = findViewById(R.id.mine_activity_webview);
        //启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //初始化网页
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

}
