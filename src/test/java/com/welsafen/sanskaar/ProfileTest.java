/*
 * Tests ProfileActivity's round trip. The details are loaded from the server and shown in display
 * mode. Edit mode lets the user change fields and pick a picture through ACTION_GET_CONTENT, and
 * that picture is kept as Base64. Saving sends both to the server. A second profile screen then
 * loads the saved details, the server serves the picture, and the main screen's drawer shows it
 * through Picasso. A refused load shows the server's message and closes the screen.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.welsafen.sanskaar.navigation.NavigationDrawerFragment;
import com.welsafen.sanskaar.view.ProfileActivity;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Job 10: the profile's details and picture, loaded, edited and saved.
 */
public class ProfileTest extends AppTestBase {

    /**
     * Reads the text of the TextView with this id.
     */
    private static String shown(Activity act, int id) {
        return ((TextView) view(act, id)).getText().toString();
    }

    /**
     * Waits until the first name shows up in the display field, which marks the load as answered.
     * It then checks that display mode is visible and edit mode is hidden. The name passed in must
     * match the server's current value, or the wait is never met.
     */
    private static ProfileActivity openLoaded(String firstName) throws InterruptedException {
        ProfileActivity profile = start(ProfileActivity.class);
        waitFor(() -> firstName.equals(shown(profile, R.id.profileFirstnameD)));
        assertEquals(View.VISIBLE, view(profile, R.id.profileDisplayRecord).getVisibility());
        assertEquals(View.GONE, view(profile, R.id.profileEditRecord).getVisibility());
        return profile;
    }

    @Test
    public void editedDetailsAndPickedPictureAreSavedAndShownInTheDrawer() throws Exception {
        // The main screen's drawer shows the picture too.
        login();
        ProfileActivity profile = openLoaded("Asha");
        assertEquals("14 MG Road, Indore", shown(profile, R.id.profileAddressD));

        // The same button toggles modes. The first click opens edit mode with the fields already
        // filled from the display.
        click(profile, R.id.profileEditDone);
        assertEquals(View.VISIBLE, view(profile, R.id.profileEditRecord).getVisibility());
        assertEquals("Asha", shown(profile, R.id.profileFirstname));
        type(profile, R.id.profileFirstname, "Asha R.");
        type(profile, R.id.profilePhone, "9999900000");

        // The path is relative to the working directory, so the test must run from the module
        // folder.
        byte[] picture = Files.readAllBytes(Paths.get("src/main/res/drawable/splus.png"));
        Uri uri = Uri.parse("content://media/external/images/1");
        // The content resolver will return these exact bytes for this URI.
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        click(profile, R.id.profileImageBtn);
        // The image button starts an ACTION_GET_CONTENT picker. The test answers it with RESULT_OK
        // and the URI, as a picker would.
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // base64String equals the NO_WRAP encoding of the file's raw bytes, so the picked image is
        // kept unchanged and not re-encoded.
        assertEquals(Base64.encodeToString(picture, Base64.NO_WRAP), profile.base64String);

        // A second click saves the changes and returns to display mode showing the new name.
        click(profile, R.id.profileEditDone);
        waitForToast("Profile picture updated.");
        assertEquals("Asha R.", shown(profile, R.id.profileFirstnameD));
        assertEquals(View.GONE, view(profile, R.id.profileEditRecord).getVisibility());

        // The server holds both: a new profile screen loads the details, and the picture is served.
        ProfileActivity again = openLoaded("Asha R.");
        // A fresh screen showing the new phone number proves the server stored the edit.
        assertEquals("9999900000", shown(again, R.id.profilePhoneD));
        // The vts.port system property gives the local server's port. The served picture must
        // match the picked bytes exactly.
        try (InputStream photo = new URL("http://127.0.0.1:" + Integer.getInteger("vts.port")
                + "/prod/q4gis_api_new/photos/1.jpg").openStream()) {
            assertArrayEquals(picture, photo.readAllBytes());
        }
        // Picasso hands a loaded picture over 200 ms later, in a drawable of its own.
        waitFor(() -> {
            // Each check idles 50 ms so Picasso's delayed handover can run. The drawable is
            // compared by simple class name.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return NavigationDrawerFragment.profileImg.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    @Test
    public void refusedLoadShowsTheMessageAndCloses() throws Exception {
        // An expired API key makes the server refuse the profile load.
        storeLogin(user -> user.setApiKey("expired"));
        ProfileActivity profile = start(ProfileActivity.class);
        waitForToast("Unauthorized request, please login again.");
        assertTrue(profile.isFinishing());
    }
}
