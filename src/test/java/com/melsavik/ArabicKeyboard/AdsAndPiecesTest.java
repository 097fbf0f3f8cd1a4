/*
 * Robolectric tests of the ad helpers and a few small classes. setUp resets the MyPrefHelper and
 * MyInterstitialController singletons before each test, so flags and counters do not carry over
 * between tests. The tests drive BannerAdManager, the interstitial controller, MyPrefHelper's
 * saving counter, CustomSwipeAdapter and VoiceRecognitionAct.RepeatListener. Ime.idle lets pending
 * main-thread work run, such as ad loads failing.
 */
package com.melsavik.ArabicKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsavik.ArabicKeyboard.ads.BannerAdManager;
import com.melsavik.ArabicKeyboard.ads.MyPrefHelper;
import com.melsavik.ArabicKeyboard.ads.intersAd.MyInterstitialController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPiecesTest {

    private Application app;
    private MyPrefHelper pref;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both singletons are reset before getPrefIns, so each test works with its own preference
        // helper and a controller without earlier state.
        MyPrefHelper.myPrefHelper = null;
        MyInterstitialController.getInstance().setNUll();
        pref = MyPrefHelper.getPrefIns(app);
    }

    @Test
    public void theBannerHidesOfflineWithItsFlagOffAndWhenTheLoadFails() {
        // With the banner flag at its default, loading hides the container at once.
        SettingsAct activity = Robolectric.buildActivity(SettingsAct.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        new BannerAdManager(activity).loadAdaptiveBanner(container);
        assertEquals(View.GONE, container.getVisibility());

        pref.setIsBannerAd(true);
        container.setVisibility(View.VISIBLE);
        new BannerAdManager(activity).loadAdaptiveBanner(container);
        // With the flag on and a network present, the container stays visible until the looper
        // idles and the load fails.
        assertEquals(View.VISIBLE, container.getVisibility());
        Ime.idle();
        assertEquals(View.GONE, container.getVisibility());

        container.setVisibility(View.VISIBLE);
        // Without an active network, the container hides at once even with the flag on.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new BannerAdManager(activity).loadAdaptiveBanner(container);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void theInterstitialCountsUpBelowItsThresholdThenReportsTheFailedLoad() {
        SettingsAct activity = Robolectric.buildActivity(SettingsAct.class).setup().get();
        List<Boolean> closed = new ArrayList<>();
        MyInterstitialController controller = MyInterstitialController.getInstance();
        controller.showInterstitial(activity, closed::add);
        // With showing ads off, the callback fires immediately with false.
        assertEquals(List.of(false), closed);

        pref.setIsShowAd(true);
        // With the threshold at 2, this call only counts up to 2 and calls back. The next call
        // reaches the threshold and shows a loading dialog, then reports false and dismisses the
        // dialog once the load fails.
        pref.setUserActionFirebaseCounter(2);
        controller.showInterstitial(activity, closed::add);
        assertEquals(2, pref.getUserActionCounter());
        assertEquals(2, closed.size());
        controller.showInterstitial(activity, closed::add);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, closed.size());
        Ime.idle();
        assertEquals(List.of(false, false, false), closed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The splash interstitial also reports its failed load through the callback, bringing the
        // count to four.
        controller.showSplashInterstitial(activity, closed::add);
        Ime.idle();
        assertEquals(4, closed.size());

        List<Boolean> loaded = new ArrayList<>();
        // Of the two initAdMob calls, one before and one after turning ads off, a single result
        // reaches the listener, and it is false.
        controller.initAdMob(activity, loaded::add);
        pref.setIsShowAd(false);
        controller.initAdMob(activity, loaded::add);
        Ime.idle();
        assertEquals(List.of(false), loaded);
    }

    @Test
    public void theSavingCounterWrapsFromEightToOne() {
        // Starts at 1, and storing 8 gives back 1, so the counter runs from 1 to 7 and then wraps.
        assertEquals(1, pref.getSavingCounter());
        pref.setSavingCounter(7);
        assertEquals(7, pref.getSavingCounter());
        pref.setSavingCounter(8);
        assertEquals(1, pref.getSavingCounter());
    }

    @Test
    public void theSwipeAdapterGivesOneCroppedImagePerResource() {
        // One item per resource id; each view is a center-cropped ImageView sized 400 by 250.
        CustomSwipeAdapter adapter = new CustomSwipeAdapter(app, new int[]{R.drawable.back1, R.drawable.back2});
        assertEquals(2, adapter.getCount());
        assertEquals(R.drawable.back2, adapter.getItem(1));
        ImageView image = (ImageView) adapter.getView(1, null, null);
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) image.getLayoutParams();
        assertEquals(400, params.width);
        assertEquals(250, params.height);
    }

    @Test
    public void theRepeatListenerRefusesNoListenerAndNegativeIntervals() {
        // Only argument checks are exercised here: a null listener and either negative interval
        // are each rejected.
        assertThrows(IllegalArgumentException.class, () -> new VoiceRecognitionAct.RepeatListener(1000, 50, null));
        assertThrows(IllegalArgumentException.class, () -> new VoiceRecognitionAct.RepeatListener(-1, 50, v -> { }));
        assertThrows(IllegalArgumentException.class, () -> new VoiceRecognitionAct.RepeatListener(1000, -1, v -> { }));
    }
}
