package com.welsafen.sanskaar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.view.LoginActivity;
import com.welsafen.sanskaar.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import vts.VtsApiServer;

/**
 * Runs each test against a fresh VTS API stand-in (stubs/vts-api), on the port that Api is pointed
 * at by the build's system properties.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String EMAIL = "asha.verma@example.com";
    protected static final String PASSWORD = "asha@123";

    private VtsApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new VtsApiServer(Paths.get("stubs/vts-api/vts-data.txt"));
        server.start(Integer.getInteger("vts.port"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lets the app's background requests finish and their results reach the main thread, without
     * moving the clock of its timers.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /**
     * Starts the activity that the app asked for last, as the system would.
     */
    protected static <T extends Activity> T startNext(Class<T> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        org.junit.Assert.assertEquals(activity.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    protected static void waitForStart(Class<? extends Activity> activity) throws InterruptedException {
        waitFor(() -> peekNext() != null && activity.getName().equals(peekNext().getComponent().getClassName()));
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through LoginActivity, which stores the user and asks for MainActivity; takes that
     * request.
     */
    protected static LoginActivity storeLogin() throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUserNameLogin, EMAIL);
        type(login, R.id.txtPasswordLogin, PASSWORD);
        click(login, R.id.btn_LogIn);
        waitForStart(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return login;
    }

    /**
     * Logs in, then changes the stored user as a later start finds it.
     */
    protected static void storeLogin(Consumer<User> change) throws InterruptedException {
        LoginActivity login = storeLogin();
        User user = login.getUserObjectFromMemory();
        change.accept(user);
        login.saveUserObjectInMemory(user);
    }

    /**
     * Logs in and opens the MainActivity that the login starts, once its own login check is done.
     */
    protected static MainActivity login() throws InterruptedException {
        storeLogin();
        MainActivity main = start(MainActivity.class);
        waitForRequests();
        return main;
    }

    /**
     * Waits until no progress dialog shows, that is until the screen's requests are answered.
     */
    protected static void waitForRequests() throws InterruptedException {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    protected void restartServer(Path data) throws Exception {
        server.stop();
        server = new VtsApiServer(data);
        server.start(Integer.getInteger("vts.port"));
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
