package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by the registries reached here; an ad service
 * is not rebuilt). A native ad; none is ever loaded.
 */
public abstract class UnifiedNativeAd {
}
