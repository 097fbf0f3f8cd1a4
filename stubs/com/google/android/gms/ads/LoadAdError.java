package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by the registries reached here; an ad service
 * is not rebuilt). Every load here ends in "no fill",
 * delivered on the main looper after the loading call has returned, as the SDK delivers it.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No fill.");
    }

    /** Runs the failure callback later on the main looper with a "no fill" error. */
    public static void deliverNoFill(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new LoadAdError()));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
