/*
 * Runs the login form that SplashActivity shows through showLoginFragment, and checks that its
 * controls act as they do on the login screen. The register link starts RegisterActivity, the
 * forgot-password dialog gets a reset answer, and a valid login starts MainActivity and stores the
 * response setting as true.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.view.MainActivity;
import com.welsafen.sanskaar.view.RegisterActivity;
import com.welsafen.sanskaar.view.SplashActivity;

import org.junit.Test;

/**
 * Job 4: the login form shown inside the splash screen by showLoginFragment.
 */
public class LoginFragmentTest extends AppTestBase {

    @Test
    public void registerLinkForgotPasswordAndLoginFromTheFragment() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        splash.showLoginFragment();
        // Idling the main looper runs the work posted by showLoginFragment, so the fragment's
        // views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the form is shown, the splash logo is hidden.
        assertEquals(View.GONE, view(splash, R.id.appLogo).getVisibility());

        click(splash, R.id.btnRegView);
        // getNextStartedActivity takes the started intent off Robolectric's queue, so later checks
        // of started screens are not confused by it.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        click(splash, R.id.btnforgetPassword);
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.forgotEmail)).setText(EMAIL);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        waitForToast("A password reset link has been sent to " + EMAIL);

        // The login reuses the address whose reset was just requested. Success shows up as
        // MainActivity starting and the response setting becoming true.
        type(splash, R.id.txtUserNameLogin, EMAIL);
        type(splash, R.id.txtPasswordLogin, PASSWORD);
        click(splash, R.id.btn_LogIn);
        waitForStart(MainActivity.class);
        assertTrue(splash.getSetting("response", false));
    }
}
