package com.melsavik.ArabicKeyboard.ads;

// ============================================================================
// INTERSTITIAL CONTROLLER LISTENER INTERFACE
// ============================================================================
public interface InterstitialControllerListener {
    /**
     * A single callback for the end of an interstitial attempt, carrying a boolean outcome.
     */
    void onAdClosed(boolean shown);
}
