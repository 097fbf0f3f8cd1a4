package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform SDK (not served by the registries reached here; a
 * consent service is not rebuilt). A consent form; none is ever needed here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
