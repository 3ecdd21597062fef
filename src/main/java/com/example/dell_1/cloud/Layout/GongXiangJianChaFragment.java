/*
 * Fragment that shows a web page whose URL comes from the "url" argument, with JavaScript enabled;
 * without an arguments bundle the inflated layout is returned with nothing loaded.
 */
package com.example.dell_1.cloud.Layout;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.dell_1.cloud.R;

public class GongXiangJianChaFragment extends Fragment {

    public GongXiangJianChaFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_gongxiangjiancha, container, false);
        // Arguments must be supplied via setArguments before the fragment is shown for anything to
        // load.
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            WebView webView = view.findViewById(R.id.jiankangweihu_webview);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);

        }
        return view;
    }
}
