/*
 * Loads a fixed vehicle-status search page in a WebView, with pull-to-refresh, a back button, a
 * Facebook banner and a Google Mobile Ads interstitial. A non-cancelable progress dialog stays up
 * until a page finishes loading with no redirect pending, which is tracked by loadingFinished and
 * redirect. About 1.5 seconds after creation ShowInter runs; if the interstitial has loaded, it is
 * shown 1.5 seconds later, and each close requests a fresh one.
 */
package com.brireto.vehicledetails;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RCBook extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    public InterstitialAd mInterstitialAd;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    Handler handler;
    Runnable myr;
    LinearLayout linearAdsBanner;
    /**
     * True while no navigation started in shouldOverrideUrlLoading is still loading; the initial
     * loadUrl does not set it to false.
     */
    boolean loadingFinished = true;
    /**
     * Set when a new URL is intercepted while a load is still running, so the next onPageFinished
     * belongs to the interrupted load and must not dismiss the dialog.
     */
    boolean redirect = false;
    WebView browser;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcbook);
        browser = findViewById(R.id.webview);
        mSwipeRefreshLayout = findViewById(R.id.container);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ImageView backbtn = findViewById(R.id.backbtn1);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_banner));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each close requests a new ad, so a later ShowInter can find one loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        handler = new Handler();
        linearAdsBanner = findViewById(R.id.linearAds);
        adView = new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        linearAdsBanner.addView(adView);
        adView.loadAd();
        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ShowInter();
                                }
                            }
//This method will be executed once the timer is over
                , 1500);
        browser.loadUrl("https://vahan.nic.in/nrservices/faces/user/searchstatus.xhtml");
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Please Wait...");
        pd.show();
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {

                // Example: a click starts page A with loadingFinished true, so redirect stays
                // false. If A redirects to B before finishing, redirect becomes true. The finish
                // reported for A then only clears redirect, and the finish for B dismisses the
                // dialog. Returning true means this client loads the URL itself.
                if (!loadingFinished) {
                    redirect = true;
                }

                loadingFinished = false;
                browser.loadUrl(urlNewString);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (!redirect) {
                    loadingFinished = true;
                    pd.dismiss();

                } else {
                    redirect = false;
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Waits 2 seconds, then hides the refresh spinner and reloads the current page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                browser.reload();
            }
        }, 2000);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Removes the messages with what 0, the Runnables posted with postDelayed among them.
        handler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Does nothing unless the interstitial has finished loading. FBInter.FullScreen is called
     * first; after 1.5 seconds the interstitial is shown and FBInter.dialogloader is dismissed if
     * it is showing, with any IllegalArgumentException from the dismiss ignored.
     */
    public void ShowInter() {
        if (mInterstitialAd.isLoaded()) {

            FBInter.FullScreen(RCBook.this);
            handler.postDelayed(new Runnable() {
                public void run() {
                    mInterstitialAd.show();
                    try {
                        if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                            FBInter.dialogloader.dismiss();
                        }
                    } catch (IllegalArgumentException e) {

                    }
                }
            }, 1500);
        }
    }
}
