/*
 * Drives LoginActivity's forgot-password dialog through four answers in one session. A blank
 * address is refused locally, then the server answers for an unknown address and for a registered
 * one, and finally a stopped server gives the generic failure.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 3: the forgot-password dialog of LoginActivity and the server's reset request.
 */
public class ForgotPasswordTest extends AppTestBase {

    /**
     * Each call clicks the forgot-password button again, so each call checks and fills a fresh
     * dialog. That is why one test can send several addresses in a row.
     */
    private static void send(LoginActivity login, String email) {
        click(login, R.id.btnforgetPassword);
        AlertDialog dialog = latestDialog();
        assertEquals("Enter Email Address", message(dialog));
        ((EditText) dialog.findViewById(R.id.forgotEmail)).setText(email);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void emptyUnknownKnownEmailAndNoReply() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        send(login, " ");
        // A blank-space address is refused before any request is made, so its toast is read at
        // once instead of waited for.
        assertEquals("Please enter email id", ShadowToast.getTextOfLatestToast());
        send(login, "nobody@example.com");
        waitForToast("This Email Id is not registered.");
        send(login, EMAIL);
        waitForToast("A password reset link has been sent to " + EMAIL);
        // With the server stopped, the same registered address must now fall back to the generic
        // failure toast.
        stopServer();
        send(login, EMAIL);
        waitForToast("Something went wrong,please again later.");
    }
}
