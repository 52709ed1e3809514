/*
 * Drives ChangePasswordActivity through its local checks and then two server answers, all in one
 * test against the fresh API server that AppTestBase starts.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welsafen.sanskaar.view.ChangePasswordActivity;
import com.welsafen.sanskaar.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: ChangePasswordActivity's checks and the server's answer.
 */
public class ChangePasswordTest extends AppTestBase {

    /**
     * Fills all three fields on every attempt, so text from an earlier attempt never carries into
     * the next one.
     */
    private static void update(ChangePasswordActivity act, String old, String next, String again) {
        type(act, R.id.oldPassword, old);
        type(act, R.id.newPassword, next);
        type(act, R.id.confirmNewPassword, again);
        click(act, R.id.btnUpdatePassword);
    }

    @Test
    public void checksThenWrongOldPasswordThenSuccessEndsSession() throws Exception {
        storeLogin();
        ChangePasswordActivity act = start(ChangePasswordActivity.class);
        update(act, "", "", "");
        assertEquals("Please enter your old password.", ShadowToast.getTextOfLatestToast());
        // A new password of one space is refused just as an empty one is.
        update(act, PASSWORD, " ", "");
        assertEquals("Please enter your new password.", ShadowToast.getTextOfLatestToast());
        // The match is case-sensitive: "new@123" and "NEW@123" are refused just as a one-character
        // difference is.
        update(act, PASSWORD, "new@123", "NEW@123");
        assertEquals("New Password and Confirm password is not matched.", ShadowToast.getTextOfLatestToast());
        update(act, PASSWORD, "new@123", "new@124");
        assertEquals("New Password and Confirm password is not matched.", ShadowToast.getTextOfLatestToast());

        update(act, "not-it", "new@123", "new@123");
        waitForToast("Old password is not correct.");
        // A wrong old password leaves the screen open for another try.
        assertFalse(act.isFinishing());

        update(act, PASSWORD, "new@123", "new@123");
        waitForToast("Please Login again");
        assertTrue(act.isFinishing());
        // Asking with a default of true makes false proof that the setting was written.
        assertFalse(act.getSetting("response", true));
        assertNull(act.getUserObjectFromMemory());
        // A successful change also asks for LoginActivity, and this call asserts that it did.
        startNext(LoginActivity.class);
    }
}
