/*
 * Settings screen for the keyboard: onCreate fills the content view with a preference fragment
 * built from an XML resource and creates one shared preferences editor. themesDialog shows an
 * interstitial ad if one is set, then opens a dialog of nine theme images whose clicks all come
 * back to onClick. onClick writes the chosen theme index under the "theme" key, commits it, shows
 * a toast and closes the dialog.
 */
package com.melsavik.ArabicKeyboard;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PreferenceActivity extends android.preference.PreferenceActivity implements View.OnClickListener {


    private SharedPreferences mSharedPreferences;
    /**
     * Created once in onCreate and reused by every onClick, so onClick depends on onCreate having
     * run.
     */
    private SharedPreferences.Editor editor;
    /**
     * Static, so one ad is shared by all instances of this activity; themesDialog skips showing it
     * while it is null.
     */
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content,
                        new UrduSimplePreferenceFragment()).commit();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = mSharedPreferences.edit();

    }

    public void BannerAdmob() {
    }
    /**
     * Kept as a field so that onClick can dismiss the dialog that themesDialog opened.
     */
    private Dialog dialog;

    private void themesDialog() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.themes);

        ImageView themeA, themeB, themeC, themeD, themeE, themeF, themeG, themeH, themeI;

        themeA = dialog.findViewById(R.id.theme_a);
        themeB = dialog.findViewById(R.id.theme_b);
        themeC = dialog.findViewById(R.id.theme_c);
        themeD = dialog.findViewById(R.id.theme_d);
        themeE = dialog.findViewById(R.id.theme_e);
        themeF = dialog.findViewById(R.id.theme_f);
        themeG = dialog.findViewById(R.id.theme_g);
        themeH = dialog.findViewById(R.id.theme_h);
        themeI = dialog.findViewById(R.id.theme_i);

        // The activity handles every image click itself, so onClick tells the images apart by view
        // id.
        themeA.setOnClickListener(this);
        themeB.setOnClickListener(this);
        themeC.setOnClickListener(this);
        themeD.setOnClickListener(this);
        themeE.setOnClickListener(this);
        themeF.setOnClickListener(this);
        themeG.setOnClickListener(this);
        themeH.setOnClickListener(this);
        themeI.setOnClickListener(this);

        dialog.show();
    }


    /**
     * Static nested fragment, so the framework can recreate it without an outer activity instance;
     * it only loads the preference XML.
     */
    public static class UrduSimplePreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            Log.e("kk", "onCreate");

        }
    }

    @Override
    public void onClick(View v) {

        try {
            int id = v.getId();
            // Images a to i map, in order, to theme indices 0 to 8. Any other id leaves the editor
            // unchanged, but the code still commits, shows the toast and dismisses the dialog.
            if (id == R.id.theme_a) {
                editor.putInt("theme", 0);
            } else if (id == R.id.theme_b) {
                editor.putInt("theme", 1);
            } else if (id == R.id.theme_c) {
                editor.putInt("theme", 2);
            } else if (id == R.id.theme_d) {
                editor.putInt("theme", 3);
            } else if (id == R.id.theme_e) {
                editor.putInt("theme", 4);
            } else if (id == R.id.theme_f) {
                editor.putInt("theme", 5);
            } else if (id == R.id.theme_g) {
                editor.putInt("theme", 6);
            } else if (id == R.id.theme_h) {
                editor.putInt("theme", 7);
            } else if (id == R.id.theme_i) {
                editor.putInt("theme", 8);
            }

            // commit writes synchronously, so the new index is stored before the toast appears.
            editor.commit();
            Toast.makeText(this, "Theme is changed", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
