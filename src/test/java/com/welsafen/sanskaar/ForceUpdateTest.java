/*
 * Checks the force-update prompt that LoginActivity raises from Firebase Remote Config values.
 * With the values left alone no dialog appears. With an update required and a current version of
 * 1.2.0, a dialog appears that the user cannot cancel, and its positive button opens the app's
 * store page.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welsafen.sanskaar.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Job 13: the force-update check against the remote settings.
 */
public class ForceUpdateTest extends AppTestBase {

    @Test
    public void defaultsAskForNoUpdate() {
        start(LoginActivity.class);
        // Nothing is set in Remote Config here, so starting the screen must not leave any dialog
        // behind.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredUpdateOfAnotherVersionAsksForTheStore() {
        // setDefaults puts these keys in place locally, so the check sees an update as required
        // without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaults(Map.of("force_update_required", true,
                "force_update_current_version", "1.2.0", "force_update_store_url", "https://store.example/app"));
        start(LoginActivity.class);
        AlertDialog dialog = latestDialog();
        assertEquals("Kindly, Update your app!", message(dialog));
        // The dialog must not be cancelable, so back or an outside tap cannot dismiss it and leave
        // the user on the old version.
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = peekNext();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The opened URI is built from the package name, not from force_update_store_url, as this
        // assertion requires.
        assertEquals("market://details?id=com.welsafen.sanskaar", store.getDataString());
    }
}
