package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by the registries reached here; an ad service
 * is not rebuilt). The status handed to the
 * initialisation listener; it carries nothing.
 */
public class InitializationStatus {
}
