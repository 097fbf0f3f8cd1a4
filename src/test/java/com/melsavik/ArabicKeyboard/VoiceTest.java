/*
 * Checks the keyboard's microphone key under Robolectric. Each test binds KeyboardService through
 * Ime, clicks the mic in its input view, and checks the outcome for a given permission grant,
 * installed recognizer, language and network. The shadowed package manager, permissions,
 * connectivity service and SpeechRecognizer play the device's part. The recognizer helper reads
 * the service's private recognizer so the tests can push results and errors into it. Settings are
 * committed to the default shared preferences before Ime.bind, and Ime.idle runs posted work
 * before text is read.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melsavik.ArabicKeyboard.New_Acts.PermisisonConstant;
import com.melsavik.ArabicKeyboard.New_Acts.Permisson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The grant is held from before, in a process where Permisson has not run yet.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // This flag is static and so outlives a single test; clearing it here lets the permission
        // test show that Permisson is what sets it.
        PermisisonConstant.Permissioin = false;
    }

    /** A speech recognition service on the device, so that SpeechRecognizer is available. */
    private void installRecognizer() {
        // Registered for the intent that SpeechRecognizer's availability check resolves; without
        // it, as in the last test, the mic reports that voice is not supported.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.example.recognizer";
        info.serviceInfo.name = "Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), info);
    }

    private Ime english() {
        installRecognizer();
        // Committed before bind, so the value is in place whenever the service reads it; the tests
        // using it expect en-US listening, whereas with no stored value listening uses ar-SA.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INPUT_LANGUAGE", 1).commit();
        return Ime.bind(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
    }

    private static SpeechRecognizer recognizer(Ime ime) {
        // Read by reflection because the service keeps the recognizer private, and only after a
        // mic click. Its shadow records the last listening intent and can fire results and errors
        // at its listener.
        return ReflectionHelpers.getField(ime.service, "mSpeechRecognizer");
    }

    private static View popupView(Ime ime, int id) {
        // The popup's buttons live in the popup's content view, not in the keyboard view, so they
        // are looked up there.
        return ime.service.voice_popup.getContentView().findViewById(id);
    }

    @Test
    public void withoutThePermissionTheMicOpensPermissonWhichStoresTheGrant() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        Ime ime = english();
        ime.view.findViewById(R.id.mic).performClick();
        // Instead of listening, the mic started the permission activity; this intent, with its
        // extra, is then used to build Permisson.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Permisson.class.getName(), intent.getComponent().getClassName());
        assertEquals("service", intent.getStringExtra("call"));

        Permisson permisson = Robolectric.buildActivity(Permisson.class, intent).setup().get();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(permisson).getLastRequestedPermission().requestedPermissions[0]);
        // Granted before the result is delivered, so the real permission state matches the GRANTED
        // result handed in.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The request code comes from the recorded request, so it matches the one Permisson asked
        // with.
        permisson.onRequestPermissionsResult(shadowOf(permisson).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(PermisisonConstant.Permissioin);
        assertTrue(permisson.isFinishing());
    }

    @Test
    public void englishVoiceTypesTheFirstMatchAndAnErrorShowsTheMessage() {
        Ime ime = english();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefPrediction", true).commit();
        ime.type("a");
        ime.view.findViewById(R.id.mic).performClick();
        assertTrue(ime.service.voice_popup.isShowing());
        Intent listening = shadowOf(recognizer(ime)).getLastRecognizerIntent();
        assertEquals("en-US", listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("hello world", "hollow")));
        shadowOf(recognizer(ime)).triggerOnResults(results);
        Ime.idle();
        // Of the two candidates only the first is typed, followed by a space: after the earlier
        // "a" that gives "ahello world ", and the next key lands after the space.
        assertEquals("ahello world ", ime.text());
        ime.keys('b');
        assertEquals("ahello world b", ime.text());

        // An error keeps the popup open: it shows the error message, brings back the start button
        // and hides the recognition view.
        shadowOf(recognizer(ime)).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(app.getString(R.string.error_recogniz), ((TextView) popupView(ime, R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, popupView(ime, R.id.start).getVisibility());
        assertEquals(View.GONE, popupView(ime, R.id.recognition_view).getVisibility());
    }

    @Test
    public void arabicListensInArSaOnlineAndAsksForTheNetworkOffline() {
        installRecognizer();
        // Bound with no INPUT_LANGUAGE stored, which leads to ar-SA listening.
        Ime ime = Ime.bind();
        ime.view.findViewById(R.id.mic).performClick();
        assertEquals("ar-SA", shadowOf(recognizer(ime)).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // A second mic click while listening closes the popup.
        ime.view.findViewById(R.id.mic).performClick();
        assertFalse(ime.service.voice_popup.isShowing());

        // With no active network, the mic shows only a toast and opens no popup.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ime.view.findViewById(R.id.mic).performClick();
        assertEquals(app.getString(R.string.net_required), ShadowToast.getTextOfLatestToast());
        assertFalse(ime.service.voice_popup.isShowing());
    }

    @Test
    public void thePopupsKeysTypeBackspaceRepeatsWhileHeldAndTheLanguageKeysClose() {
        Ime ime = english();
        ime.view.findViewById(R.id.mic).performClick();
        popupView(ime, R.id.dot).performClick();
        popupView(ime, R.id.comma).performClick();
        popupView(ime, R.id.space).performClick();
        ime.type("abcdef");
        // The popup's dot, comma and space buttons type into the field like keys, putting ".", ","
        // and " " before "abcdef".
        assertEquals("., abcdef", ime.text());

        View back = popupView(ime, R.id.back);
        long now = SystemClock.uptimeMillis();
        // The press deletes one character at once; holding it repeats the delete on the main
        // looper.
        back.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Ime.idle();
        assertEquals("., abcde", ime.text());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1120));
        // Holding for 1120 ms removes three more characters, from "., abcde" to "., ab". Another
        // second of idling after the release removes none, so lifting the finger stops the repeat.
        back.dispatchTouchEvent(MotionEvent.obtain(now, now + 1120, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("., ab", ime.text());

        // The start button keeps the popup open, while each language button, eng and engg, closes
        // it.
        popupView(ime, R.id.start).performClick();
        assertTrue(ime.service.voice_popup.isShowing());
        popupView(ime, R.id.eng).performClick();
        assertFalse(ime.service.voice_popup.isShowing());
        ime.view.findViewById(R.id.mic).performClick();
        popupView(ime, R.id.engg).performClick();
        assertFalse(ime.service.voice_popup.isShowing());
    }

    @Test
    public void withoutARecognizerTheMicSaysVoiceIsNotSupported() {
        // No recognizer is installed here, so SpeechRecognizer reports voice input as unavailable.
        Ime ime = Ime.bind();
        ime.view.findViewById(R.id.mic).performClick();
        assertEquals(app.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
    }
}
