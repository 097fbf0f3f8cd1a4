/*
 * Checks RECORD_AUDIO on create. If the permission is held, it sets PermisisonConstant.Permissioin
 * and closes at once. Otherwise it requests the permission and closes in the result callback,
 * setting the flag to whether the first result is a grant.
 */
package com.melsavik.ArabicKeyboard.New_Acts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the microphone when KeyboardService's mic finds the permission missing. A grant sets
 * PermisisonConstant.Permissioin; either way the screen then closes.
 */
public class Permisson extends AppCompatActivity {

    /**
     * Request code matched in onRequestPermissionsResult, so results of other requests are
     * ignored.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            PermisisonConstant.Permissioin = true;
            finish();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // An empty result array, which Android gives when the request is interrupted, counts
            // as denied.
            PermisisonConstant.Permissioin = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            finish();
        }
    }
}
