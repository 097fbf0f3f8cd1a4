package com.melsavik.ArabicKeyboard.Utils;

import android.view.View;

public class Extensions {

    /**
     * Disables the view for one second, so a second tap in that time does nothing.
     */
    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }
}
