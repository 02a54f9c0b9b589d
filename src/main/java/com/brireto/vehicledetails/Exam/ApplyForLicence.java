/*
 * Shows the licence application screen with a toolbar whose up arrow closes it, a banner ad and a
 * full-screen ad. onCreate starts both loads, and the interstitial's onAdLoaded calls
 * FBInter.FullScreen, then posts a runnable on the shared handler that shows the ad 1500 ms later
 * and dismisses FBInter.dialogloader if it is showing. onBackPressed and onPause remove pending
 * what-0 messages on that handler, and onDestroy releases both ads before the superclass teardown.
 */
package com.brireto.vehicledetails.Exam;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brireto.vehicledetails.Constants;
import com.brireto.vehicledetails.FBInter;
import com.brireto.vehicledetails.R;

public class ApplyForLicence extends AppCompatActivity {

    private AdView mAdView;
    public InterstitialAd interstitialAd;
    /**
     * Created with the activity, so it is bound to the main thread's Looper and its runnables may
     * touch the UI.
     */
    Handler handler = new Handler();
    /**
     * Set only in onAdLoaded; it keeps the delayed show runnable that the handler may still hold.
     */
    Runnable myr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_licence);
        Toolbar toolbar = findViewById(R.id.toolbar_lic_details);
        toolbar.setTitle("Apply For License");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // getSupportActionBar() is non-null here because setSupportActionBar was called just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.myarrow);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached before loadAd below, so a quick load still reaches onAdLoaded.
        interstitialAd = new InterstitialAd(this, Constants.ADS_FACEBOOK_FULLSCREEN_ID);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(final Ad ad) {

                FBInter.FullScreen(ApplyForLicence.this);
                myr = new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.show();
                        // The ad is shown before the loader dialog is dismissed. The catch covers
                        // dismiss throwing IllegalArgumentException, for example when the dialog's
                        // window is no longer attached.
                        try {
                            if (FBInter.dialogloader != null && FBInter.dialogloader.isShowing()) {
                                FBInter.dialogloader.dismiss();
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                };

                // The delay is 1500 ms. The runnable is posted with what 0, so removeMessages(0) in
                // onBackPressed and onPause cancels it when the screen is left.
                handler.postDelayed(myr,1500);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up arrow arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears what 0 messages, the pending ad runnable among them.
        handler.removeMessages(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy().
        mAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
