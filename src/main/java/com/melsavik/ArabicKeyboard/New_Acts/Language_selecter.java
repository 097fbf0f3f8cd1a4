/*
 * Presets two radio buttons from the language_en preference, where true means Arabic. Picking one
 * checks it, unchecks the other, commits the choice and leaves through onBackPressed, which also
 * handles the back arrow. That method returns to SettingsAct while SettingsAct.press_lang_btn is
 * set, clearing the flag so the next visit lands on MainAct; otherwise it opens MainAct.
 */
package com.melsavik.ArabicKeyboard.New_Acts;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.SettingsAct;

/**
 * Chooses the app's language: English or Arabic, stored under the language_en key (true is
 * Arabic). Then it goes back to SettingsAct when that screen opened it, else to MainAct.
 */
public class Language_selecter extends AppCompatActivity {

    private RadioButton eng_radio, far_radio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_selecter);
        eng_radio = findViewById(R.id.eng_radio);
        far_radio = findViewById(R.id.far_radio);
        // An absent key defaults to false, so English is checked on first run.
        boolean arabic = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.language_en), false);
        far_radio.setChecked(arabic);
        eng_radio.setChecked(!arabic);
        eng_radio.setOnClickListener(v -> choose(false));
        far_radio.setOnClickListener(v -> choose(true));
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
    }

    private void choose(boolean arabic) {
        eng_radio.setChecked(!arabic);
        far_radio.setChecked(arabic);
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(getString(R.string.language_en), arabic).commit();
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared here, so one press of the settings language button yields one return
        // to SettingsAct.
        if (SettingsAct.press_lang_btn) {
            SettingsAct.press_lang_btn = false;
            startActivity(new Intent(this, SettingsAct.class));
        } else {
            startActivity(new Intent(this, MainAct.class));
        }
        // finish removes this screen, so going back from the next screen does not reopen it.
        finish();
    }
}
