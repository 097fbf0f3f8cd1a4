/*
 * Full-screen typing screen where the user tests the keyboard in one text field, with buttons to
 * show or hide the soft keyboard, clear the text, copy it to the clipboard, and go back. A stored
 * boolean preference picks the locale, "ar" when set and "en" otherwise, both in onCreate and on
 * every onResume. setLocale then calls onConfigurationChanged to reload the header and hint
 * strings. The field upp records whether the keyboard was last asked to show or to hide, and the
 * buttons and back handling check it. The static runningActivity flag follows the lifecycle, and
 * onStart may hand off to SplashAct instead of staying.
 */
package com.melsavik.ArabicKeyboard.New_Acts;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsavik.ArabicKeyboard.KeyboardService;
import com.melsavik.ArabicKeyboard.R;
import com.melsavik.ArabicKeyboard.SettingsAct;
import com.melsavik.ArabicKeyboard.ads.BannerAdManager;

import java.util.Locale;

public class TestKeyboard extends AppCompatActivity {
    /**
     * Set true in onStart, onRestart and onResume, and false in onPause, onStop and onDestroy;
     * being static, it holds the state of whichever instance changed it last.
     */
    public static boolean runningActivity = false;
    SharedPreferences sharedPreferences;
    /**
     * True when the language preference is set; the copy handler uses it to choose the _fa toast
     * strings.
     */
    boolean lang_;
    /**
     * Records the last show or hide request, not the keyboard's actual visibility; the boolean
     * results of the input method calls are never checked.
     */
    public boolean upp = true;
    ImageView up, down, copy, cross, back_btn;
    public TextView typing_tv;
    public TextView header_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
//fullsccreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.typing_layout);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This must run after setContentView, because setLocale calls onConfigurationChanged,
        // which looks up views by id and would get null before the layout exists.
        if (sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false)) {
            lang_ = true;
            setLocale("ar");

        } else {
            lang_ = false;
            setLocale("en");
        }

        runningActivity = true;
        back_btn = findViewById(R.id.back_btn);
        typing_tv = findViewById(R.id.typing_tv);
        header_tv = findViewById(R.id.language_change_txt);
        typing_tv.setHint(R.string.enjoy_russian_keyboard);
        typing_tv.setHintTextColor(getResources().getColor(R.color.Silver));


        up = findViewById(R.id.up);
        BannerAdManager adManager = new BannerAdManager(this);
        LinearLayout adContainerView = findViewById(R.id.ad_container_layout_id);
        adManager.loadAdaptiveBanner(adContainerView);

        down = findViewById(R.id.down);
        copy = findViewById(R.id.copy);
        cross = findViewById(R.id.cross);

        // Tapping the field asks for the keyboard again, so it comes back after the down button
        // has hidden it.
        typing_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                up_keyboard();
            }
        });

        BroadcastReceiver mMessageReceiverFinish = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");
                Log.d("receiver", "Got message: " + message);
            }
        };
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiverFinish);


        up_keyboard();
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typing_tv.performClick();
                if (!upp) up_keyboard();
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only when upp says the keyboard was last shown.
                if (upp) down_keyboard();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typing_tv.setText("");
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // With empty text nothing is put on the clipboard and a prompt to type is shown
                // instead; for example, "" has length 0 and takes the else branch.
                if (typing_tv.getText().toString().length() > 0) {
                    ClipData clip = ClipData.newPlainText("text", typing_tv.getText());
                    clipboard.setPrimaryClip(clip);
                    if (lang_)
                        Toast.makeText(TestKeyboard.this, R.string.copied_fa, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(TestKeyboard.this, R.string.copied, Toast.LENGTH_SHORT).show();

                } else {
                    if (lang_)
                        Toast.makeText(TestKeyboard.this, R.string.tytpe_fa, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(TestKeyboard.this, R.string.tytpe, Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Focus plus SOFT_INPUT_STATE_VISIBLE asks the window to show the keyboard once it gains
        // focus, on top of the explicit up_keyboard request above.
        typing_tv.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    /**
     * Uses SHOW_FORCED, which is stronger than the SHOW_IMPLICIT request made in onResume.
     */
    public void up_keyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(typing_tv, InputMethodManager.SHOW_FORCED);
        upp = true;
    }

    /**
     * Changes the app Resources configuration in place, then calls onConfigurationChanged directly
     * so the visible strings are read again; for example, setLocale("ar") makes start_typing
     * resolve from Arabic resources where they exist.
     */
    public void setLocale(String lang) {

        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);


        onConfigurationChanged(conf);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Views are looked up here rather than through the fields because setLocale first runs in
        // onCreate, before header_tv and typing_tv are assigned.
        TextView tv = findViewById(R.id.language_change_txt);
        EditText typingTv = findViewById(R.id.typing_tv);

        tv.setText(getResources().getText(R.string.start_typing));
        typingTv.setHint(getResources().getText(R.string.enjoy_russian_keyboard));
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        runningActivity = false;
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        runningActivity = true;
        super.onRestart();
    }

    @Override
    protected void onStop() {
        runningActivity = false;
        super.onStop();
    }

    /**
     * Hiding needs the field's window token; flag 0 means no extra hide conditions.
     */
    public void down_keyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(typing_tv.getWindowToken(), 0);
        upp = false;
    }

    @Override
    protected void onPause() {
        runningActivity = false;
        super.onPause();
        // Hides the keyboard on every pause and sets upp to false; onResume shows it again.
        down_keyboard();
    }

    @Override
    protected void onStart() {
        runningActivity = true;
        // The service flag is reset before redirecting, so only one start goes to SplashAct; this
        // screen then finishes, though super.onStart still runs.
        if (KeyboardService.signalActiveForThem) {
            KeyboardService.signalActiveForThem = false;
            Intent intent = new Intent(this, SplashAct.class);
            startActivity(intent);
            finish();
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        runningActivity = true;
        if (sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false)) {
            lang_ = true;
            setLocale("ar");

        } else {
            lang_ = false;
            setLocale("en");
        }

        // The show request waits 100 ms after resume, giving the field time to be ready for input;
        // until the runnable runs, upp stays false from onPause.
        typing_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(typing_tv, InputMethodManager.SHOW_IMPLICIT);
                upp = true;
            }
        }, 100);

    }


    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, after hiding the keyboard if it was last
        // shown.
        if (upp) down_keyboard();
        finish();
    }

    /**
     * Clears SettingsAct.set and relaunches this screen with its own intent and no animation.
     */
    private void restartActivity() {
        SettingsAct.set = false;
        Intent intent = getIntent();
        finish();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

}
