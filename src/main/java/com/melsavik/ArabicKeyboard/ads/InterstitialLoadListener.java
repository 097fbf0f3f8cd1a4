/*
 * Callback that reports, as a boolean, whether a splash ad loaded.
 */
package com.melsavik.ArabicKeyboard.ads;

public interface InterstitialLoadListener {
    void onSplashAdLoad(boolean isLoaded);
}
