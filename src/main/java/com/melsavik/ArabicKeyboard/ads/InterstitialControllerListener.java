/*
 * Callback run when an interstitial ad flow ends, given a shown flag.
 */
package com.melsavik.ArabicKeyboard.ads;

public interface InterstitialControllerListener {
    void onAdClosed(boolean shown);
}
