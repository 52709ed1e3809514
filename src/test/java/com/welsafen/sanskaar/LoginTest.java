/*
 * Covers LoginActivity from the button press to the server's answer. Field checks run in a fixed
 * order, and an offline device is refused first. An accepted login saves the whole user, with its
 * kids and their routes, sets the response setting and finishes the screen. A refused login shows
 * the server's message, empties both fields and starts nothing.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2: LoginActivity's checks, and the server's answer to a login.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void checksEmailThenItsFormThenPassword() {
        LoginActivity login = start(LoginActivity.class);
        // Each click stops at the first unmet check. Filling one field at a time walks through the
        // checks in order: missing email, then a value that is not an address, then missing
        // password.
        click(login, R.id.btn_LogIn);
        assertEquals("Please enter Email Id", ShadowToast.getTextOfLatestToast());
        type(login, R.id.txtUserNameLogin, "asha.verma");
        click(login, R.id.btn_LogIn);
        assertEquals("Please enter valid Email Id", ShadowToast.getTextOfLatestToast());
        type(login, R.id.txtUserNameLogin, EMAIL);
        click(login, R.id.btn_LogIn);
        assertEquals("Please enter Password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineLoginIsNotTried() {
        goOffline();
        // The device is offline before the screen starts.
        LoginActivity login = start(LoginActivity.class);
        // Both fields are still empty when this click is refused, which shows the network check
        // runs before the field checks.
        click(login, R.id.btn_LogIn);
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedLoginSavesUserAndOpensMain() throws Exception {
        // storeLogin returns the LoginActivity that made the login. Checking the first kid's
        // second route and the second kid's first route proves the nested lists came through the
        // save intact.
        LoginActivity login = storeLogin();
        User user = login.getUserObjectFromMemory();
        assertEquals("Asha Verma", user.getName());
        assertEquals(PASSWORD, user.getPass());
        assertEquals("Riya Verma", user.getKids().get(0).getKidname());
        assertEquals("Evening Drop", user.getKids().get(0).getRoutes().get(1).getRouteName());
        assertEquals(103, user.getKids().get(1).getRoutes().get(0).getRouteId());
        assertTrue(login.getSetting("response", false));
        // After a successful login the screen finishes.
        assertTrue(login.isFinishing());
    }

    @Test
    public void rejectedLoginShowsServerMessageAndClearsFields() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUserNameLogin, EMAIL);
        type(login, R.id.txtPasswordLogin, "wrong");
        click(login, R.id.btn_LogIn);
        // The toast text comes from the server's reply to the wrong password.
        waitForToast("Invalid Email Id or Password.");
        assertEquals("", ((EditText) view(login, R.id.txtUserNameLogin)).getText().toString());
        assertEquals("", ((EditText) view(login, R.id.txtPasswordLogin)).getText().toString());
        // The response setting stays false and no activity is queued, so a refused login leaves
        // the user on this screen.
        assertFalse(login.getSetting("response", false));
        assertNull(peekNext());
    }
}
