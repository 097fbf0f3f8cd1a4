/*
 * Drives the app's activities under Robolectric and checks where each leads, what it stores and
 * what it shows. The screens covered are the splash, the main menu and its interstitial counters,
 * settings, the language selector, the themes grid, the typing test and the input method's
 * preference screen. Started activities are read back from the shadow's next-started intent, and
 * timed steps advance the main looper's fake clock. setUp clears static singletons and flags so no
 * test inherits another's state.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavik.ArabicKeyboard.New_Acts.Language_selecter;
import com.melsavik.ArabicKeyboard.New_Acts.MainAct;
import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.New_Acts.TestKeyboard;
import com.melsavik.ArabicKeyboard.Utils.TextProgressBar;
import com.melsavik.ArabicKeyboard.Utils.ump.HsbConsentKt;
import com.melsavik.ArabicKeyboard.ads.MyPrefHelper;
import com.melsavik.ArabicKeyboard.ads.intersAd.MyInterstitialController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        MyPrefHelper.myPrefHelper = null;
        MyInterstitialController.getInstance().setNUll();
        SettingsAct.press_lang_btn = false;
        KeyboardService.signalActiveForThem = false;
    }

    /**
     * Returns the next started activity's class name, its action for an implicit intent such as
     * the input method settings, or null if nothing started. Each call takes one intent off the
     * shadow's queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Advances the main looper's fake clock, running posts due within that many seconds.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashAsksConsentFillsItsBarTriesTheAdAndOpensMainOnlineAndOffline() {
        SplashAct online = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Online, three seconds are enough for the splash to fill its bar to 100 and start
        // MainAct.
        idleFor(3);
        assertEquals(100, ((TextProgressBar) online.findViewById(R.id.progressBar)).getProgress());
        assertEquals(MainAct.class.getName(), next(online));
        // A later request, with consent already stored, answers once and on the main thread.
        List<Boolean> onMain = new ArrayList<>();
        // The callback records whether it ran on the main looper and returns Unit.INSTANCE, as the
        // Kotlin function type requires.
        HsbConsentKt.requestGoogleConsent(online, "", allowed -> {
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
            return Unit.INSTANCE;
        });
        idleFor(1);
        assertEquals(List.of(true), onMain);

        // Offline with ads enabled, the splash still reaches MainAct within three seconds and
        // finishes itself.
        MyPrefHelper.getPrefIns(app).setIsShowAd(true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashAct offline = Robolectric.buildActivity(SplashAct.class).setup().get();
        idleFor(3);
        assertEquals(MainAct.class.getName(), next(offline));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void mainRowsOpenWhatTheyNameAfterTheInterstitialsPacing() {
        // Ads are on and setUserActionFirebaseCounter is 3. The getUserActionCounter values
        // asserted after each tap record the pacing: 2 after settings, 3 after themes, still 3
        // after the typing test.
        MyPrefHelper pref = MyPrefHelper.getPrefIns(app);
        pref.setIsShowAd(true);
        pref.setUserActionFirebaseCounter(3);
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        // The enable row fires the implicit input method settings intent, so next returns its
        // action.
        main.findViewById(R.id.enablekeyboard_layout_new).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(main));
        // The system's picker leaves no trace here; the row must at least not fail or open a screen.
        main.findViewById(R.id.set_keyboardlayout_new).performClick();
        assertEquals(null, next(main));

        main.findViewById(R.id.setting_layout_new).performClick();
        assertEquals(SettingsAct.class.getName(), next(main));
        assertEquals(2, pref.getUserActionCounter());
        main.findViewById(R.id.themes_layout_new).performClick();
        assertEquals(ThemesAct.class.getName(), next(main));
        assertEquals(3, pref.getUserActionCounter());
        main.findViewById(R.id.imagetest).performClick();
        // The looper is advanced a second before the check so a delayed start can run.
        idleFor(1);
        assertEquals(TestKeyboard.class.getName(), next(main));
        assertEquals(3, pref.getUserActionCounter());
    }

    @Test
    public void settingsRowsAndSwitchesStoreTheFivePreferencesAndTheLanguageRowOpensTheSelector() {
        // Each row flips its preference from its default. Vibrate, prediction and autocompletion
        // go from false to true, and key preview and sound from true to false. The sound switch
        // tapped afterwards sets sound back to true.
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        int[] rows = {R.id.vibrate_layout, R.id.key_preview_layout, R.id.prediction_layout, R.id.sound_layout,
                R.id.autocompletion_layout};
        String[] keys = {"prefVibrate", "prefKeyPreview", "prefPrediction", "prefSound", "prefAutoComplate"};
        boolean[] defaults = {false, true, false, true, false};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(keys[i], !defaults[i], prefs.getBoolean(keys[i], defaults[i]));
        }
        ((SwitchCompat) settings.findViewById(R.id.sound_checkbox)).performClick();
        assertTrue(prefs.getBoolean("prefSound", false));

        // A new SettingsAct shows stored values, so the vibrate switch starts checked. The
        // language row opens Language_selecter, sets press_lang_btn and finishes settings.
        SettingsAct again = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.vibrate_checkbox)).isChecked());
        again.findViewById(R.id.key_lang_layout).performClick();
        assertEquals(Language_selecter.class.getName(), next(again));
        assertTrue(SettingsAct.press_lang_btn);
        assertTrue(again.isFinishing());

        SettingsAct closing = Robolectric.buildActivity(SettingsAct.class).setup().get();
        closing.findViewById(R.id.back_btn).performClick();
        assertTrue(closing.isFinishing());

        // With language_en stored true, the language row's first child shows
        // change_language_farsi.
        prefs.edit().putBoolean(app.getString(R.string.language_en), true).commit();
        SettingsAct arabic = Robolectric.buildActivity(SettingsAct.class).setup().get();
        TextView languageRow = (TextView) ((ViewGroup) arabic.findViewById(R.id.key_lang_layout)).getChildAt(0);
        assertEquals(app.getString(R.string.change_language_farsi), languageRow.getText().toString());
    }

    @Test
    public void theLanguageChoiceIsStoredAndReturnsToWhereItCameFrom() {
        // press_lang_btn true makes the selector return to SettingsAct. far_radio stores
        // language_en true, and the flag is cleared on the way back.
        SettingsAct.press_lang_btn = true;
        Language_selecter fromSettings = Robolectric.buildActivity(Language_selecter.class).setup().get();
        fromSettings.findViewById(R.id.far_radio).performClick();
        assertTrue(prefs.getBoolean(app.getString(R.string.language_en), false));
        assertEquals(SettingsAct.class.getName(), next(fromSettings));
        assertFalse(SettingsAct.press_lang_btn);

        // With language_en true, ThemesAct's title uses themes_arabi and the typing test shows the
        // literal Arabic prompt.
        ThemesAct themes = Robolectric.buildActivity(ThemesAct.class).setup().get();
        assertEquals(app.getString(R.string.themes_arabi), ((TextView) themes.findViewById(R.id.title_txtview)).getText().toString());
        TestKeyboard test = Robolectric.buildActivity(TestKeyboard.class).setup().get();
        assertEquals("ابدأ الكتابة", ((TextView) test.findViewById(R.id.language_change_txt)).getText().toString());

        // With the flag false, eng_radio stores language_en false and returns to MainAct.
        Language_selecter fromMain = Robolectric.buildActivity(Language_selecter.class).setup().get();
        fromMain.findViewById(R.id.eng_radio).performClick();
        assertFalse(prefs.getBoolean(app.getString(R.string.language_en), true));
        assertEquals(MainAct.class.getName(), next(fromMain));
    }

    @Test
    public void themesListFourteenInTwoColumnsAndATapSavesAndSelectsOnlyThatTheme() {
        // Theme 5 is stored first, so the grid opens with position 5's checkbox checked.
        prefs.edit().putInt(app.getString(R.string.theme_pref), 5).commit();
        ThemesAct themes = Robolectric.buildActivity(ThemesAct.class).setup().get();
        RecyclerView grid = themes.findViewById(R.id.recycler_view1);
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 2000);
        // Fourteen themes in two columns; measuring and laying out by hand lets
        // findViewHolderForAdapterPosition return holders.
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(((CheckBox) grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.chekboz)).isChecked());

        // Tapping checkbox 2 stores theme 2, drawable back3 under picturePath and
        // theme_selected_pref true. The grid is laid out again so the holders show the rebound
        // checks, and among positions 0 to 5 only 2 is checked.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chekboz).performClick();
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 2000);
        assertEquals(2, prefs.getInt(app.getString(R.string.theme_pref), 0));
        assertEquals(R.drawable.back3, prefs.getInt("picturePath", 0));
        assertTrue(prefs.getBoolean(app.getString(R.string.theme_selected_pref), false));
        for (int i = 0; i < 6; i++) {
            CheckBox box = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.chekboz);
            assertEquals(i == 2, box.isChecked());
        }
        // The toast text is compared exactly, including its two trailing spaces.
        assertEquals("Theme Selected  ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTypingTestCopiesClearsShowsAndHidesTheKeyboard() {
        TestKeyboard test = Robolectric.buildActivity(TestKeyboard.class).setup().get();
        EditText field = (EditText) test.typing_tv;
        // Copy with an empty field shows the tytpe toast; with text it puts that text on the
        // clipboard and shows copied.
        test.findViewById(R.id.copy).performClick();
        assertEquals(app.getString(R.string.tytpe), ShadowToast.getTextOfLatestToast());
        field.setText("مرحبا");
        test.findViewById(R.id.copy).performClick();
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        assertEquals("مرحبا", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // cross clears the field, down and up set upp to false then true, and back finishes the
        // activity.
        test.findViewById(R.id.cross).performClick();
        assertEquals("", field.getText().toString());
        test.findViewById(R.id.down).performClick();
        assertFalse(test.upp);
        test.findViewById(R.id.up).performClick();
        assertTrue(test.upp);
        assertTrue(TestKeyboard.runningActivity);
        test.findViewById(R.id.back_btn).performClick();
        assertTrue(test.isFinishing());
    }

    @Test
    public void theInputMethodsPreferencesAreCheckBoxesOnTheKeyboardsKeys() {
        // Bound first so the preference change can be checked against the running service.
        Ime ime = Ime.bind();
        PreferenceActivity activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
        // The preference fragment sits in android.R.id.content, and each of the five keys must be
        // a CheckBoxPreference, as the cast would fail otherwise.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        for (String key : new String[]{"prefVibrate", "prefKeyPreview", "prefPrediction", "prefSound", "prefAutoComplate"}) {
            assertNotNull(key, (CheckBoxPreference) fragment.findPreference(key));
        }
        CheckBoxPreference preview = (CheckBoxPreference) fragment.findPreference("prefKeyPreview");
        assertTrue(preview.isChecked());
        // Unchecking key preview writes false to shared preferences, and the next onPress leaves
        // the keyboard's preview disabled.
        preview.setChecked(false);
        assertFalse(prefs.getBoolean("prefKeyPreview", true));
        ime.service.onPress('a');
        assertFalse(ime.service.mInputView.isPreviewEnabled());
    }
}
