/*
 * Settings screen where the user turns keyboard options on or off (key preview, vibration,
 * prediction, sound and auto-completion) and opens the language picker. onCreate picks a layout
 * from the saved language flag, binds the rows and switches, loads a banner ad, then sets each
 * switch from the default shared preferences. Tapping a row flips its switch. Every switch change
 * is written back at once under its own preference key, which in turn fires this activity's
 * preference listener. onStart sends the user to SplashAct when KeyboardService has raised its
 * signalActiveForThem flag.
 */
package com.melsavik.ArabicKeyboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.ads.AdSize;
import com.melsavik.ArabicKeyboard.New_Acts.Language_selecter;
import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.Utils.Extensions;
import com.melsavik.ArabicKeyboard.ads.BannerAdManager;

import java.util.Locale;

public class SettingsAct extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    LinearLayout key_preview_layout,vibrate_layout,lang_layout,prediction_layout,sound_layout,autocompletion_layout;
    ImageView back_btn;
    /**
     * Static flags read across screens: press_lang_btn is raised when the language row is tapped,
     * and set and set_main are raised when restartActivity relaunches this screen.
     */
    public static boolean set,set_main,press_lang_btn;
    boolean lang,mainact;
    SharedPreferences sharedPreferences;
    SwitchCompat key_preview_checkbox,vibrate_checkbox,prediction_checkbox,sound_checkbox,autocompletion_checkbox;

    /**
     * Mirror of the stored vibration setting, refreshed by loadPreferences on every preference
     * change.
     */
    Boolean mVibrate = false;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the layout inflates with AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        try {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            // When the flag stored under the language_en key is true, the activity_settings_fa
            // layout is used instead. Both layouts need the same view ids, because
            // initilize_componenets looks them up unconditionally.
            lang = sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false);
            if(lang) {
                setContentView(R.layout.activity_settings_fa);
            }else{
                setContentView(R.layout.activity_settings_);
            }

        }catch (Resources.NotFoundException e){
            // A missing string or layout resource falls back to the default layout instead of
            // ending onCreate.
            setContentView(R.layout.activity_settings_);
            e.printStackTrace();
        }
        // Views and listeners are bound before getting_prefrence restores the switch states, so
        // those restores pass through onCheckedChanged.
        initilize_componenets();
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadAdaptiveBanner((LinearLayout) findViewById(R.id.ad_container_layout_id));
        getting_prefrence();
    }
    private void getting_prefrence() {
        try {
            // Assigned before any setChecked call, because the listeners attached in
            // initilize_componenets write through this field as soon as a switch actually changes
            // state.
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
            // Defaults differ per option: vibration, prediction and auto-completion start off,
            // while key preview and sound start on, so with nothing stored two switches show
            // checked.
            vibrate_checkbox.setChecked(mSharedPreferences.getBoolean("prefVibrate", false));
            key_preview_checkbox.setChecked(mSharedPreferences.getBoolean("prefKeyPreview", true));
            prediction_checkbox.setChecked(mSharedPreferences.getBoolean("prefPrediction", false));
            sound_checkbox.setChecked(mSharedPreferences.getBoolean("prefSound", true));
            autocompletion_checkbox.setChecked(mSharedPreferences.getBoolean("prefAutoComplate", false));

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Step 1: Determine the ad size.
     */
    private AdSize getAdSize() {
        // Step 2: Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp with truncation; for example, 1080 px at
        // density 2.75 gives 392.7, which the cast turns into 392.
        int adWidth = (int) (widthPixels / density);

        // Step 3: Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Looks up every row and switch and makes this activity the listener for all of them; the ids
     * are resolved against whichever layout onCreate inflated.
     */
    private void initilize_componenets() {
        key_preview_layout=findViewById(R.id.key_preview_layout);
        vibrate_layout=findViewById(R.id.vibrate_layout);
        lang_layout=findViewById(R.id.key_lang_layout);
        prediction_layout=findViewById(R.id.prediction_layout);
        sound_layout=findViewById(R.id.sound_layout);
        autocompletion_layout=findViewById(R.id.autocompletion_layout);

        back_btn=findViewById(R.id.back_btn);

        key_preview_checkbox=findViewById(R.id.key_preview_checkbox);
        vibrate_checkbox=findViewById(R.id.vibrate_checkbox);
        prediction_checkbox=findViewById(R.id.prediction_checkbox);
        sound_checkbox=findViewById(R.id.sound_checkbox);
        autocompletion_checkbox=findViewById(R.id.autocompletion_checkbox);

        key_preview_layout.setOnClickListener(this);
        lang_layout.setOnClickListener(this);
        vibrate_layout.setOnClickListener(this);
        prediction_layout.setOnClickListener(this);
        sound_layout.setOnClickListener(this);
        autocompletion_layout.setOnClickListener(this);

        back_btn.setOnClickListener(this);


        key_preview_checkbox.setOnCheckedChangeListener(this);
        vibrate_checkbox.setOnCheckedChangeListener(this);
        prediction_checkbox.setOnCheckedChangeListener(this);
        sound_checkbox.setOnCheckedChangeListener(this);
        autocompletion_checkbox.setOnCheckedChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The scroll view is handed to Extensions.preventDoubleClick before any branch runs,
        // whatever id was tapped.
        Extensions.preventDoubleClick((ScrollView) findViewById(R.id.scrollview));
        switch (id) {

            case R.id.key_preview_layout:
                // Row taps only flip the switch; saving is left to onCheckedChanged, which fires
                // because the checked state changed.
                key_preview_checkbox.setChecked(!key_preview_checkbox.isChecked());
                break;

            case R.id.key_lang_layout:
                // The static flag is raised before leaving, and this screen is finished so only
                // the language picker remains.
                press_lang_btn = true;
                startActivity(new Intent(this, Language_selecter.class));
                finish();
                break;

            case R.id.vibrate_layout:
                vibrate_checkbox.setChecked(!vibrate_checkbox.isChecked());
                break;

            case R.id.prediction_layout:
                prediction_checkbox.setChecked(!prediction_checkbox.isChecked());
                break;

            case R.id.sound_layout:
                sound_checkbox.setChecked(!sound_checkbox.isChecked());
                break;

            case R.id.autocompletion_layout:
                autocompletion_checkbox.setChecked(!autocompletion_checkbox.isChecked());
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {

            case R.id.vibrate_checkbox:
                // commit writes on the calling thread before returning, and each key is saved on
                // its own; every write also triggers onSharedPreferenceChanged below.
                editor = mSharedPreferences.edit();
                editor.putBoolean("prefVibrate", b);
                editor.commit();
                break;

            case R.id.key_preview_checkbox:
                editor = mSharedPreferences.edit();
                editor.putBoolean("prefKeyPreview", b);
                editor.commit();
                break;

            case R.id.prediction_checkbox:
                editor = mSharedPreferences.edit();
                editor.putBoolean("prefPrediction", b);
                editor.commit();
                break;

            case R.id.sound_checkbox:
                editor = mSharedPreferences.edit();
                editor.putBoolean("prefSound", b);
                editor.commit();
                break;

            case R.id.autocompletion_checkbox:
                editor = mSharedPreferences.edit();
                editor.putBoolean("prefAutoComplate", b);
                editor.commit();
                break;


        }
    }

    /**
     * Replaces the locale in this activity's Resources configuration in place; for example,
     * passing "ar" makes later resource lookups resolve against Arabic qualifiers.
     */
    public void setLocale(String lang_) {
        Locale myLocale = new Locale(lang_);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
    @Override
    protected void onStart() {
        // The flag is cleared before redirecting, so the jump to SplashAct happens once per
        // signal, and this screen finishes instead of showing.
        if(KeyboardService.signalActiveForThem){
            KeyboardService.signalActiveForThem = false;
            startActivity(new Intent(SettingsAct.this, SplashAct.class));
            finish();
        }
        super.onStart();
    }

    /**
     * Finishes this instance and relaunches the same Intent without a transition animation, then
     * raises set and set_main for other screens to read.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        set=true;
        set_main=true;

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

        // Every key change lands here, including the writes made by onCheckedChanged, whichever
        // key s names.
        loadPreferences(sharedPreferences);

    }

    private void loadPreferences(SharedPreferences sharedPreferences) {

        // Only the vibration value is reread, even when a different key changed.
        mVibrate =  sharedPreferences.getBoolean("prefVibrate", true);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
