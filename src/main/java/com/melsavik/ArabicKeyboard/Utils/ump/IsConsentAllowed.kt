/*
 * Carries the consent result that requestGoogleConsent passes to its callback.
 */
package com.melsavik.ArabicKeyboard.Utils.ump

data class IsConsentAllowed(val isAllowed: Boolean)
