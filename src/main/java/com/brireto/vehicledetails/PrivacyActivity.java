/*
 * Shows the privacy policy page in a WebView under the app toolbar, with a Facebook Audience
 * Network banner added to the banner container.
 */
package com.brireto.vehicledetails;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class PrivacyActivity extends AppCompatActivity {
    Toolbar toolbar;
    WebView mWebView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        FBInter.FullScreen(this);
        // The banner is built in code from the facebook_banner string, added to the container and
        // then loaded.
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        toolbar = findViewById(R.id.toolbar);
        setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        mWebView = findViewById(R.id.activity_main_webview);
        // JavaScript is enabled for the page, and a plain WebViewClient keeps link navigation
        // inside this WebView.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("https://apps-blog.example/2020/07/privacy-policy.html");
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
