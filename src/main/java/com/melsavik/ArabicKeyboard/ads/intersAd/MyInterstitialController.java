/*
 * Loads and shows AdMob interstitial ads through one shared instance, and reports the outcome to a
 * caller-supplied listener through onAdClosed. initAdMob initializes the SDK only when ads are
 * enabled and the app is not purchased. showInterstitial and showSplashInterstitial then either
 * show a cached ad or load a new one behind a blocking progress dialog. Across calls the instance
 * keeps shared state: the current ad, the latest listener, the progress dialog and, for
 * showInterstitial, a 4 second timeout. The timeout's isMoved flag stops a late load from showing
 * or reporting a second time, and settings and counters come from MyPrefHelper.
 */
package com.melsavik.ArabicKeyboard.ads.intersAd;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.ads.MyPrefHelper;

import org.jetbrains.annotations.NotNull;

public class MyInterstitialController {

    /**
     * Lazily created single instance returned by getInstance; setNUll clears it so that the next
     * getInstance call builds a fresh one.
     */
    @SuppressLint("StaticFieldLeak")
    private static MyInterstitialController interstitialController;
    /**
     * Holds a loaded ad that has not been shown yet; when it is non-null, the next show call
     * displays it without loading.
     */
    private InterstitialAd admobInterstitialAd;
    private MyPrefHelper myPref;
    /**
     * Replaced by each show call, so fullScreenContentCallback always reports to the listener from
     * the most recent call.
     */
    private InterstitialControllerListener interstitialControllerListener;
    private InterstitialLoadListener interstitialLoadListener;
    private boolean isInterstitialLoad = false;
    private boolean isAlreadyRequestInProgress = false;
    private Handler handler;
    private Runnable runnable;
    /**
     * Set true when the load timeout fires; the load callbacks then skip showing and reporting, so
     * each request gives the listener a single onAdClosed.
     */
    private Boolean isMoved = false;

    /**
     * Attached to each ad before it is shown. A dismissal reports true and a failed show reports
     * false, and both paths drop the ad reference so the same ad is never shown twice.
     */
    private final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            admobInterstitialAd = null;
            isInterstitialLoad = false;
            if (interstitialControllerListener != null)
                interstitialControllerListener.onAdClosed(true);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
            // Make sure to set your reference to null so you don't
            // show it a second time.
            admobInterstitialAd = null;
            isInterstitialLoad = false;
            if (interstitialControllerListener != null)
                interstitialControllerListener.onAdClosed(false);
        }

        // Clears the reference once the ad is on screen; in the splash path, which does not null
        // the ad after show, this is what empties the cache.
        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            admobInterstitialAd = null;
        }
    };

    private MyInterstitialController() {
    }

    public static MyInterstitialController getInstance() {
        if (interstitialController == null) {
            interstitialController = new MyInterstitialController();
        }
        return interstitialController;
    }

    /**
     * Initializes the Mobile Ads SDK only when the app is not purchased and the show-ad flag is
     * set. In either skip case the load listener gets false at once, while the initialization
     * callback is empty and does not notify it. A null context does nothing.
     */
    public void initAdMob(Context context, InterstitialLoadListener interstitialLoadListener) {
        this.interstitialLoadListener = interstitialLoadListener;
        if (context != null) {
            myPref = MyPrefHelper.getPrefIns(context);
            if (!myPref.getAppPurchased()) {
                if (myPref.getIsShowAd()) {
                    MobileAds.initialize(context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                } else {
                    if (interstitialLoadListener != null)
                        interstitialLoadListener.onSplashAdLoad(false);
                }
            } else {
                if (interstitialLoadListener != null)
                    interstitialLoadListener.onSplashAdLoad(false);
            }
        }
    }


    /**
     * Shared by showProgress and the load callbacks; each showProgress call replaces it, so the
     * callbacks dismiss whichever dialog was created last.
     */
    ProgressDialog progressDialog;

    /**
     * The dialog cannot be cancelled by the back button or by touching outside it, so the screen
     * stays blocked until a load callback or the timeout dismisses it.
     */
    private void showProgress(AppCompatActivity appCompatActivity) {
        progressDialog = new ProgressDialog(appCompatActivity);
        progressDialog.setMessage("Loading AD, Please wait.");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }


    /**
     * Shows an ad only once the user-action counter reaches the threshold. With a threshold of 3
     * and a counter of 1, the first call stores 2 and reports false, and the second stores 3 and
     * reports false. The third call passes the check and shows an ad, and since this method does
     * not reset the counter, every later call shows one too.
     */
    public void showInterstitial(AppCompatActivity appCompatActivity, InterstitialControllerListener interstitialControllerListener) {
        this.interstitialControllerListener = interstitialControllerListener;
        if (myPref == null)
            myPref = MyPrefHelper.getPrefIns(appCompatActivity);
        if (!myPref.getIsShowAd()) {
            interstitialControllerListener.onAdClosed(false);
            return;
        }
        int userActionCounter = myPref.getUserActionCounter();
        if (userActionCounter < myPref.getUserActionFirebaseCounter()) {
            myPref.setUserActionCounter(userActionCounter + 1);
            interstitialControllerListener.onAdClosed(false);
            return;
        }

        // A cached ad, such as one that loaded after a timeout, is shown at once; the listener
        // then hears from fullScreenContentCallback.
        if (admobInterstitialAd != null) {
            admobInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            admobInterstitialAd.show(appCompatActivity);
            admobInterstitialAd = null;


        } else {
            showProgress(appCompatActivity);

            // A new request starts without a previous timeout
            isMoved = false;
            // A Handler built without a looper argument posts to the calling thread's looper, so
            // the timeout runs on the thread that called this method.
            handler = new Handler();
            // After 4 seconds without a load result, this dismisses the dialog, reports false and
            // sets isMoved so that the pending load result is ignored.
            runnable = () -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Log.d("TAG", "Ad load timeout, invoking callback.");
                interstitialControllerListener.onAdClosed(false);
                isMoved=true;

            };
            handler.postDelayed(runnable, 4000); // 4 seconds


            InterstitialAd.load(appCompatActivity, appCompatActivity.getString(R.string.admob_ad_interstitial_id),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
                            // Cancels the timeout first so it cannot report as well; the listener
                            // hears false here only if the timeout has not already reported.
                            cancelHandler();

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Log.d("TAG", "Ad failed to load: " + loadAdError.getMessage());
                            if (!isMoved) {
                                interstitialControllerListener.onAdClosed(false);
                            }

                        }

                        @Override
                        public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {

                            Log.d("TAG", "Ad loaded before timeout");
                            // The ad is stored before isMoved is checked, so if the timeout
                            // already fired it stays cached and the next showInterstitial call
                            // shows it directly.
                            admobInterstitialAd = interstitialAd;
                            admobInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                            cancelHandler();
                            if (!isMoved){
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // If show throws, the failure is reported as false so the caller
                                // is not left waiting for a callback.
                                try {
                                    admobInterstitialAd.show(appCompatActivity);
                                    admobInterstitialAd = null;
                                } catch (Exception e) {
                                    interstitialControllerListener.onAdClosed(false);
                                }
                            }

                        }
                    });
        }


    }

    /**
     * Removes the pending timeout and clears both fields, so a second call finds them null and
     * does nothing.
     */
    private void cancelHandler() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Splash variant with its own ad unit, no user-action gating and no timeout. The progress
     * dialog stays up until the load succeeds or fails, and a loaded ad is shown right away.
     */
    public void showSplashInterstitial(AppCompatActivity appCompatActivity, InterstitialControllerListener interstitialControllerListener) {
        this.interstitialControllerListener = interstitialControllerListener;

        if (myPref == null)
            myPref = MyPrefHelper.getPrefIns(appCompatActivity);

        if (!myPref.getIsShowAd()) {
            interstitialControllerListener.onAdClosed(false);
            return;
        }

        if (admobInterstitialAd != null) {
            admobInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            admobInterstitialAd.show(appCompatActivity);
            admobInterstitialAd = null;

        } else {
            showProgress(appCompatActivity);

            InterstitialAd.load(appCompatActivity, appCompatActivity.getString(R.string.admob_ad_splash_interstitial_id),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            Log.d("TAG", "Ad failed to load: " + loadAdError.getMessage());
                            interstitialControllerListener.onAdClosed(false);

                        }

                        @Override
                        public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Log.d("TAG", "Ad is loaded: ");
                            admobInterstitialAd = interstitialAd;
                            admobInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                            try {
                                admobInterstitialAd.show(appCompatActivity);
                            } catch (Exception e) {
                                interstitialControllerListener.onAdClosed(false);
                            }
                        }
                    });
        }

    }

    /**
     * Receives false from initAdMob when ads are disabled or the app is purchased; this class uses
     * these nested types, not the same-named interfaces in the ads package.
     */
    public interface InterstitialLoadListener {
        void onSplashAdLoad(boolean loaded);
    }

    /**
     * Gets true only after a shown ad is dismissed; skips, timeouts, load failures and show
     * failures all pass false.
     */
    public interface InterstitialControllerListener {
        void onAdClosed(boolean isLoaded);
    }


    /**
     * Resets requestCounter and drops the shared instance, so the next getInstance returns a new
     * one with no cached ad, listener or timeout.
     */
    public void setNUll() {
        requestCounter = 0;
        if (interstitialController != null) {
            interstitialController = null;
        }
    }
    int requestCounter = 0;
}
