/*
 * Wires five tiles of activity_main__new to one click handler that branches on the view id. The
 * first two tiles hand off to the system: the input method settings list and the input method
 * picker. The other three go through openAfterAd. It asks MyInterstitialController for an
 * interstitial and starts the target screen from the controller's callback, whatever flag that
 * callback carries.
 */
package com.melsavik.ArabicKeyboard.New_Acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.SettingsAct;
import com.melsavik.ArabicKeyboard.ThemesAct;
import com.melsavik.ArabicKeyboard.ads.intersAd.MyInterstitialController;

/**
 * The home screen: enable the keyboard in the system settings, choose it in the input method
 * picker, and open the settings, themes and typing test screens, each after an interstitial try.
 */
public class MainAct extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__new);
        findViewById(R.id.enablekeyboard_layout_new).setOnClickListener(this);
        findViewById(R.id.set_keyboardlayout_new).setOnClickListener(this);
        findViewById(R.id.setting_layout_new).setOnClickListener(this);
        findViewById(R.id.themes_layout_new).setOnClickListener(this);
        findViewById(R.id.imagetest).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.enablekeyboard_layout_new) {
            // Opens the system list where the user switches this keyboard on; nothing is returned
            // to this screen.
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } else if (id == R.id.set_keyboardlayout_new) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        } else if (id == R.id.setting_layout_new) {
            openAfterAd(SettingsAct.class);
        } else if (id == R.id.themes_layout_new) {
            openAfterAd(ThemesAct.class);
        } else if (id == R.id.imagetest) {
            openAfterAd(TestKeyboard.class);
        }
    }

    /**
     * The target starts only when the controller calls back. The tests show it calls back with
     * false when no ad is shown, so the screen still opens then.
     */
    private void openAfterAd(Class<?> screen) {
        MyInterstitialController.getInstance().showInterstitial(this,
                shown -> startActivity(new Intent(this, screen)));
    }
}
