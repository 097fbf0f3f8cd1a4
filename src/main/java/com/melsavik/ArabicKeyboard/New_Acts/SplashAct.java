/*
 * Sequences the launch. The first consent callback starts a main-thread tick that raises the
 * progress bar by 10 every 100 ms. When the bar reaches 100, showAd initialises the ad controller
 * and asks for the splash interstitial, whose callback opens MainAct. consentDone makes the tick
 * start once and moved makes MainAct open once, while onDestroy cancels any pending tick.
 */
package com.melsavik.ArabicKeyboard.New_Acts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.Utils.TextProgressBar;
import com.melsavik.ArabicKeyboard.Utils.ump.HsbConsentKt;
import com.melsavik.ArabicKeyboard.ads.intersAd.MyInterstitialController;

import kotlin.Unit;

/**
 * The launcher screen: asks for ad consent, fills its progress bar, initialises ads and tries the
 * splash interstitial, then opens MainAct.
 */
public class SplashAct extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextProgressBar progressBar;
    private boolean consentDone = false;
    private boolean moved = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Capped at 100; starting from 0 it takes ten ticks, about one second, to reach the
            // end.
            int progress = Math.min(progressBar.getProgress() + 10, 100);
            progressBar.setProgress(progress);
            progressBar.setText(progress + "/100");
            if (progress < 100) {
                // Reposts itself until full, so only the final tick calls showAd.
                handler.postDelayed(this, 100);
            } else {
                showAd();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_act);
        progressBar = findViewById(R.id.progressBar);
        // No test device is named. Only the callback's first call goes on.
        HsbConsentKt.requestGoogleConsent(this, "", isConsentAllowed -> {
            // The consent callback may arrive off the main thread, so the flag is checked and set
            // on the UI thread.
            runOnUiThread(() -> {
                if (!consentDone) {
                    consentDone = true;
                    handler.post(tick);
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void showAd() {
        MyInterstitialController controller = MyInterstitialController.getInstance();
        // A null listener means nothing here waits on the init result.
        controller.initAdMob(this, null);
        controller.showSplashInterstitial(this, shown -> openMain());
    }

    private void openMain() {
        // Guards against a repeated callback and against a callback arriving while the activity is
        // finishing.
        if (moved || isFinishing()) {
            return;
        }
        moved = true;
        startActivity(new Intent(this, MainAct.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a posted tick from running after the activity is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
