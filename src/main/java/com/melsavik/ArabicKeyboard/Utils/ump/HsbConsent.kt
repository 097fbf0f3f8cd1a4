/*
 * Finds out through the User Messaging Platform whether ads may be requested, and reports it to a
 * callback and the shared isConsentAllowed flag. Offline it answers false at once; online it
 * requests a consent update, shows the form if needed, then answers from canRequestAds. A trailing
 * check answers early when consent is already stored.
 */
package com.melsavik.ArabicKeyboard.Utils.ump

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Assigned inside each request before any read, so reading it before the first request would throw
 * UninitializedPropertyAccessException.
 */
private lateinit var consentInformation: ConsentInformation
private const val deviceID = "E1282F061AC817F0FC11F72AD733EABD"
/**
 * Set true on every ads-allowed path and false only when the update fails; offline and
 * form-declined paths leave it unchanged.
 */
var isConsentAllowed: Boolean = false

fun Activity.requestGoogleConsent(debugDeviceId: String = deviceID, callBack: (IsConsentAllowed) -> Unit) {
    if (!isInternetAvailable()) {
        callBack(IsConsentAllowed(false))
        return
    }
    // Online, callBack answers once per request, on the main thread.
    var answered = false
    // A false answer from a failed update also blocks a later true one from the stored-consent
    // check, although the flag still turns true.
    val answer: (IsConsentAllowed) -> Unit = { if (!answered) { answered = true; callBack(it) } }

    CoroutineScope(Dispatchers.Main).launch {
        val begin = System.currentTimeMillis()

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this@requestGoogleConsent)
        consentInformation.requestConsentInfoUpdate(
            this@requestGoogleConsent,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@requestGoogleConsent) { formError ->
                    if (formError != null) {
                        Log.e(this@launch.javaClass.name, "${formError.errorCode}: ${formError.message}")
                    }

                    // Whole seconds through integer division, so 2500 ms logs as 2.
                    val end = (System.currentTimeMillis() - begin) / 1000
                    Log.e(this@launch.javaClass.name, "Consent: Time took - $end sec!!")
                    // The flag is written after answer, so a callback that reads isConsentAllowed
                    // still sees its earlier value.
                    if (consentInformation.canRequestAds()) {
                        answer(IsConsentAllowed(true))
                        Log.e(this@launch.javaClass.name, "Consent: Allowed!!")
                        isConsentAllowed = true
                    } else {
                        answer(IsConsentAllowed(false))
                    }
                }
            },
            { requestConsentError ->
                Log.e(this@launch.javaClass.name, "${requestConsentError.errorCode}: ${requestConsentError.message}")
                answer(IsConsentAllowed(false))
                isConsentAllowed = false
            }
        )

        // Consent obtained in an earlier session lets ads be requested right away
        if (consentInformation.canRequestAds()) {
            // This check does not wait for the update, so with stored consent it answers first and
            // the update's own answer is dropped.
            Log.e(this@launch.javaClass.name, "Consent: Already allowed!!")
            answer(IsConsentAllowed(true))
            isConsentAllowed = true
        }
    }
}

/**
 * True when the active network is connected or connecting; no active network gives false.
 */
fun Context.isInternetAvailable(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetworkInfo
    return network?.isConnectedOrConnecting ?: false
}
