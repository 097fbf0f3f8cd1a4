package com.melsavik.ArabicKeyboard.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.Utils.ump.HsbConsentKt;

/**
 * Builds one anchored adaptive banner. The container is hidden when there is no connection, when
 * the banner flag is off, or when the load fails.
 */
public class BannerAdManager {

    private final AppCompatActivity context;
    private MyPrefHelper myPref;
    private AdView adView;

    public BannerAdManager(AppCompatActivity context) {
        this.context = context;
    }

    public void loadAdaptiveBanner(LinearLayout adContainerView) {
        // Check internet connectivity
        if (!HsbConsentKt.isInternetAvailable(context)) {
            adContainerView.setVisibility(View.GONE);
            return;
        }

        // The preference check runs only after the connectivity check, so an offline device hides
        // the container without reading preferences.
        myPref = MyPrefHelper.getPrefIns(context);

        // Check if ads should be displayed
        if (!myPref.getIsBannerAd()) {
            adContainerView.setVisibility(View.GONE);
            return;
        }

        // Create a new AdView
        adView = new AdView(context);
        // The ad unit comes from string resources, so the same code can serve different units per
        // build.
        adView.setAdUnitId(context.getString(R.string.admob_ad_ban_add));

        // Get the ad size and set it to the adView
        AdSize adSize = getAdSize(adContainerView);
        // The size must be set before loadAd; it is fixed for this AdView from here on.
        adView.setAdSize(adSize);

        // Create an ad request and load the adView
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Set an ad listener to display the adView when it's loaded
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // The banner is attached only once it has loaded, so the container keeps its
                // earlier content until then. Clearing it first leaves exactly one banner inside.
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
            }
        });
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize(LinearLayout adContainerView) {
        // Get the current activity's window manager
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityDpi = outMetrics.density;

        // getWidth() is 0 until layout has run, and a null container gives 0 as well. Both cases
        // fall through to the screen width below.
        float adWidthPixels = 0;
        if (adContainerView != null) {
            // If the adContainerView has been measured, get its width.
            adWidthPixels = adContainerView.getWidth();
        }

        if (adWidthPixels == 0) {
            // If the ad hasn't been laid out, default to the full screen width
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size API takes dp, not pixels. For example, 1080 px at density 2.625 gives
        // 411 dp; the cast truncates any fraction.
        int adWidth = (int) (adWidthPixels / densityDpi);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Does nothing if no banner was created because of the early returns above.
     */
    public void destroyView() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
