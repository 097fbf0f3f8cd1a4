/*
 * Wraps one private SharedPreferences file, named by the app_name string resource, behind typed
 * getters and setters for counters, flags, prices and recent folder paths. The single instance is
 * created lazily by getPrefIns and the SharedPreferences handle is static, so every caller reads
 * and writes the same store. Each setter writes through apply(), which updates the in-memory
 * values at once and writes to disk in the background. When nothing is stored, each getter returns
 * its own fixed default: 0, 1, false or the empty string, depending on the key. Several setter and
 * getter pairs share a key that reads like the getter's name, for example getIsShowAd.
 */
package com.melsavik.ArabicKeyboard.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsavik.ArabicKeyboard.R;

public class MyPrefHelper {

    /**
     * Static and shared by every caller; it is opened from the context passed to the getPrefIns
     * call that creates the instance.
     */
    private static SharedPreferences preferences;
    public static MyPrefHelper myPrefHelper;

    private MyPrefHelper(Context context) {
        if (preferences == null)
            preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);

    }

    /**
     * Returns the single instance, creating it and opening the preferences only when no instance
     * exists yet; after that the context argument is ignored.
     */
    public static MyPrefHelper getPrefIns(Context context) {
        if (myPrefHelper == null) {
            myPrefHelper = new MyPrefHelper(context);
            preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        return myPrefHelper;
    }

    public void setPermissionCounter(int counter) {
        preferences.edit().putInt("Permission", counter).apply();
    }

    public int getPermissionCounter() {
        // Defaults to 0 when no permission count has been stored.
        return preferences.getInt("Permission", 0);
    }

    public void setIsScopePermissionGranted(boolean isScopePermissionGranted) {
        preferences.edit().putBoolean("setIsScopePermissionGranted", isScopePermissionGranted).apply();
    }

    public boolean getIsScopePermissionGranted() {
        // Defaults to false until a grant is stored.
        return preferences.getBoolean("setIsScopePermissionGranted", false);
    }

    public void setCounter(int counter) {
        preferences.edit().putInt("setCounter", counter).apply();
    }

    public int getCounter() {
        return preferences.getInt("setCounter", 0);
    }

    public void setCroppedImageCounter(int counter) {
        preferences.edit().putInt("setCroppedImageCounter", counter).apply();
    }

    public int getCroppedImageCounter() {
        // Starts at 1 rather than 0 when nothing is stored, as do the PDF folder counter, saving
        // counter and interstitial counters below.
        return preferences.getInt("setCroppedImageCounter", 1);
    }

    public String getMasterPassword() {
        return preferences.getString("getMasterPassword", "MASTER_PASSWORD_PLACEHOLDER");
    }

    public void setPdfToImagesFolderCounter(int counter) {
        preferences.edit().putInt("setPdfToImagesFolderCounter", counter).apply();
    }

    public int getPdfToImagesFolderCounter() {
        return preferences.getInt("setPdfToImagesFolderCounter", 1);
    }

    /**
     * Maps positions 1 to 7 onto the keys getRecentItem1 to getRecentItem7, which the matching
     * getters read back. Any other position leaves key at its initial value, so that path is not
     * stored under any of the seven recent-item keys.
     */
    public void saveRecentToPref(int position, String folderPathName) {
        String key = "";
        switch (position) {
            case 1:
                key = "getRecentItem1";
                break;
            case 2:
                key = "getRecentItem2";
                break;
            case 3:
                key = "getRecentItem3";
                break;
            case 4:
                key = "getRecentItem4";
                break;
            case 5:
                key = "getRecentItem5";
                break;
            case 6:
                key = "getRecentItem6";
                break;
            case 7:
                key = "getRecentItem7";
                break;

        }
        preferences.edit().putString(key, folderPathName).apply();
    }

    public String getRecentItem1() {
        // Each recent-item getter returns the empty string when its slot has never been saved.
        return preferences.getString("getRecentItem1", "");
    }

    public String getRecentItem2() {
        return preferences.getString("getRecentItem2", "");
    }

    public String getRecentItem3() {
        return preferences.getString("getRecentItem3", "");
    }

    public String getRecentItem4() {
        return preferences.getString("getRecentItem4", "");
    }

    public String getRecentItem5() {
        return preferences.getString("getRecentItem5", "");
    }

    public String getRecentItem6() {
        return preferences.getString("getRecentItem6", "");
    }

    public String getRecentItem7() {
        return preferences.getString("getRecentItem7", "");
    }

    /**
     * Wraps only the value 8 back to 1, so a caller that stores get plus one cycles through 1 to
     * 7. For example, passing 7 stores 7 and passing 8 stores 1, while 9 is stored as given
     * because only an exact 8 is reset.
     */
    public void setSavingCounter(int savingCounter) {
        int breakPoint = 8;
        if (savingCounter == breakPoint)
            savingCounter = 1;
        preferences.edit().putInt("setSavingCounter", savingCounter).apply();
    }

    public int getSavingCounter() {
        return preferences.getInt("setSavingCounter", 1);
    }

    /**
     * Counter keyed by a caller-supplied name with a default of 1. The name shares the key space
     * with every fixed key in this class, so a name equal to one of those keys reads that key's
     * value.
     */
    public int getInterstitialCount(String interstitialName) {
        return preferences.getInt(interstitialName, 1);
    }

    public void setInterstitialCount(String interstitialName, int interstitialCount) {
        preferences.edit().putInt(interstitialName, interstitialCount).apply();
    }

    public void setIsAllImagesClearedFromFolder(boolean IsAllImagesClearedFromFolder) {
        preferences.edit().putBoolean("setIsAllImagesClearedFromFolder", IsAllImagesClearedFromFolder).apply();
    }

    public boolean getIsAllImagesClearedFromFolder() {
        return preferences.getBoolean("setIsAllImagesClearedFromFolder", false);
    }

    public void setAppPurchased(boolean appPurchased) {
        preferences.edit().putBoolean("setAppPurchased", appPurchased).apply();
    }

    public boolean getAppPurchased() {
        // Defaults to false; when true, MyInterstitialController.initAdMob skips ad initialization
        // and reports no splash ad.
        return preferences.getBoolean("setAppPurchased", false);
    }

    public void setMonthlyPrice(String productDetail) {
        preferences.edit().putString("setMonthlyPrice", productDetail).apply();
    }

    public String getMonthlyPrice() {
        return preferences.getString("setMonthlyPrice", "");
    }

    public void setYearlyPrice(String productDetail) {
        preferences.edit().putString("setYearlyPrice", productDetail).apply();
    }

    public String getYearlyPrice() {
        return preferences.getString("setYearlyPrice", "");
    }

    /**
     * Defaults to false, so interstitials stay off until setIsShowAd(true) is stored; both show
     * methods in MyInterstitialController check this first.
     */
    public boolean getIsShowAd() {
        return preferences.getBoolean("getIsShowAd", false);
    }

    public void setIsShowAd(boolean showAd) {
        preferences.edit().putBoolean("getIsShowAd", showAd).apply();
    }

    public boolean getIsBannerAd() {
        // Defaults to false, so BannerAdManager hides the banner container until this flag is
        // enabled.
        return preferences.getBoolean("getIsBannerAd", false);
    }

    public void setIsBannerAd(boolean showAd) {
        preferences.edit().putBoolean("getIsBannerAd", showAd).apply();
    }

    public void setUserActionFirebaseCounter(int showAd) {
        preferences.edit().putInt("setUserActionFirebaseCounter", showAd).apply();
    }

    public void setFirebaseNumberOfInterstitialAdsCounter(int showAd) {
        preferences.edit().putInt("setFirebaseNumberOfInterstitialAdsCounter", showAd).apply();
    }

    public int getFirebaseNumberOfInterstitialAdsCounter() {
        // Defaults to 1 when no interstitial-count value has been stored.
        return preferences.getInt("setFirebaseNumberOfInterstitialAdsCounter", 1);
    }

    public int getUserActionFirebaseCounter() {
        // Threshold that showInterstitial compares getUserActionCounter against; with the default
        // of 1, the first call already reaches it.
        return preferences.getInt("setUserActionFirebaseCounter", 1);
    }

    public int getUserActionCounter() {
        // Starts at 1; showInterstitial raises it by one per call until it reaches the threshold.
        return preferences.getInt("setUserAction", 1);
    }

    public void setUserActionCounter(int userAction) {
        preferences.edit().putInt("setUserAction", userAction).apply();
    }

    public void setUserFirstTimeCome(boolean firstTimeCome) {
        preferences.edit().putBoolean("firstShowLanguageChangeScreen", firstTimeCome).apply();
    }

    public boolean getUserFirstTimeCome() {
        // Stored under the key firstShowLanguageChangeScreen, and false until it is set.
        return preferences.getBoolean("firstShowLanguageChangeScreen", false);
    }

}
