/*
 * Tests SplashActivity, the launcher activity. Without a saved login it opens LoginActivity after
 * a delay of about two seconds, and with one it opens MainActivity after the same delay. When
 * offline, it shows a dialog that cannot be cancelled: Retry shows it again while still offline,
 * and the other button finishes the splash without starting anything.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.view.LoginActivity;
import com.welsafen.sanskaar.view.MainActivity;
import com.welsafen.sanskaar.view.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * Job 1: the launcher activity's network check and its choice of the next screen.
 */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginAfterTwoSecondsWithoutSavedLogin() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing has started at 1900 ms, but LoginActivity has by 2100 ms, so the delay falls
        // between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(peekNext());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), peekNext().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainWithSavedLogin() throws Exception {
        // A stored login changes only the next screen, not the delay.
        storeLogin();
        start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), peekNext().getComponent().getClassName());
    }

    @Test
    public void offlineAsksToRetryOrAbort() {
        goOffline();
        SplashActivity splash = start(SplashActivity.class);
        AlertDialog dialog = latestDialog();
        assertEquals("No Internet Available", message(dialog));
        // The offline dialog cannot be cancelled, so the user must choose one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        // Still offline: Retry shows the dialog again.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        AlertDialog again = latestDialog();
        // Retry builds a new dialog instead of reusing the old one.
        assertTrue(again != dialog && again.isShowing());

        // The positive button aborts: the splash finishes and no activity is queued.
        press(again, DialogInterface.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
        assertNull(peekNext());
    }
}
