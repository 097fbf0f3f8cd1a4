package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform SDK (not served by the registries reached here; a
 * consent service is not rebuilt). An error of the consent flow.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
