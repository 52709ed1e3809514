/*
 * Tests MainActivity on a 360 by 740 dp screen, which is tall enough for the drawer list to lay
 * out all five rows. At start the screen rechecks the stored login, and the answer decides whether
 * it refreshes the user or clears it. Picking a kid in the drawer gives one tab per route and
 * polls the selected route every 4500 ms. Each poll adds a marker to the static MainActivity.mMap,
 * and the camera follows the newest marker. The helpers read drawer rows, tab buttons and recorded
 * markers, and advance the looper clock.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welsafen.sanskaar.view.ChangePasswordActivity;
import com.welsafen.sanskaar.view.FeedbackActivity;
import com.welsafen.sanskaar.view.LoginActivity;
import com.welsafen.sanskaar.view.MainActivity;
import com.welsafen.sanskaar.view.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 6 to 9: the main screen's start, tracking a kid, its route tabs and the drawer, on a phone
 * tall enough to show every drawer row.
 */
@Config(qualifiers = "w360dp-h740dp")
public class MainActivityTest extends AppTestBase {

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs every delayed task that
        // falls due. The 4500 ms steps used below each cover one polling interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<View> rows(MainActivity main) {
        // Only children the RecyclerView has laid out are returned. A row scrolled off screen
        // would be missing, which is why the screen size is fixed above.
        RecyclerView list = main.findViewById(R.id.drawerList);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first drawer row whose name matches exactly, then idles so the click's posted
     * work runs. If no row matches, the test fails with the row's name as the message.
     */
    private static void pick(MainActivity main, String row) {
        for (View view : rows(main)) {
            if (text(view, R.id.item_name).equals(row)) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail(row);
    }

    private static MarkerOptions lastMarker() {
        // getMarkers holds the options added so far, in order, so the last entry is the newest. An
        // empty list would throw, so callers first wait for a marker count.
        List<MarkerOptions> markers = MainActivity.mMap.getMarkers();
        return markers.get(markers.size() - 1);
    }

    private static Button tab(MainActivity main, int index) {
        // Each child of mapViewTabs is one inflated tab, and its button carries the id routeTab.
        // The index follows the kid's route order.
        return ((LinearLayout) main.findViewById(R.id.mapViewTabs)).getChildAt(index).findViewById(R.id.routeTab);
    }

    private static int background(Button button) {
        // Only works while the tab's background is a plain ColorDrawable. Any other drawable
        // throws ClassCastException here.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void startRechecksAndRefreshesStoredLoginOnAMapOfIndia() throws Exception {
        // The stored user has a stale name, so the wait below only passes once the start-up
        // login's answer has overwritten the saved user.
        storeLogin(user -> user.setName("Old Name"));

        MainActivity main = start(MainActivity.class);
        waitFor(() -> "Asha Verma".equals(main.getUserObjectFromMemory().getName()));
        assertTrue(main.getSetting("response", false));
        // Before any kid is picked, the camera sits at zoom 3 over fixed coordinates.
        CameraPosition camera = MainActivity.mMap.getCameraPosition();
        assertEquals(3, camera.zoom, 0);
        assertEquals(20.5937, camera.target.latitude, 1e-9);
        assertEquals(78.9629, camera.target.longitude, 1e-9);
    }

    @Test
    public void rejectedStoredLoginIsClearedAndLoginOpens() throws Exception {
        // A password changed since the login was stored makes the server refuse the start-up
        // check.
        storeLogin(user -> user.setPass("changed elsewhere"));

        MainActivity main = start(MainActivity.class);
        waitForToast("Invalid Login Details or Contact Administrator.");
        assertTrue(main.isFinishing());
        // getSetting is given true as its default, so a false result proves the setting was
        // written as false rather than simply missing.
        assertFalse(main.getSetting("response", true));
        assertNull(main.getUserObjectFromMemory());
        startNext(LoginActivity.class);
    }

    @Test
    public void noStoredUserAsksToLoginAgain() {
        MainActivity main = start(MainActivity.class);
        // No login was stored. The toast is read without waiting because this case makes no
        // request.
        assertEquals("Please Login again", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        startNext(LoginActivity.class);
    }

    @Test
    public void pickingAKidTracksItsFirstRouteEveryFourAndAHalfSeconds() throws Exception {
        MainActivity main = login();
        pick(main, "Riya Verma");
        assertEquals("Riya Verma", main.getTitle());
        assertEquals("Morning Pickup", tab(main, 0).getText());
        assertEquals("Evening Drop", tab(main, 1).getText());
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.mapViewTabs)).getChildCount());

        // One polling interval fires the first request. The marker is then waited for because the
        // answer arrives after idling returns.
        idleFor(4500);
        waitFor(() -> MainActivity.mMap.getMarkers().size() == 1);
        MarkerOptions marker = lastMarker();
        assertEquals("Morning Pickup", marker.getTitle());
        // The bus came from the south-west to the first point of its loop.
        assertEquals(R.drawable.pin30_green_h6, marker.getIcon().resourceId);
        assertEquals(22.7196, marker.getPosition().latitude, 1e-9);
        // The camera is moved to the newest marker's position.
        assertEquals(marker.getPosition(), MainActivity.mMap.getCameraPosition().target);
        assertEquals("Rajwada", text(main.getWindow().getDecorView(), R.id.poi_collapse));
        assertEquals("0\nkmph", text(main.getWindow().getDecorView(), R.id.speed));
        // The collapsed date must be two digits, dash, two digits, dash, four digits, then a space
        // and anything after it.
        assertTrue(text(main.getWindow().getDecorView(), R.id.date_collapse).matches("\\d\\d-\\d\\d-\\d{4} .*"));

        idleFor(4500);
        // A second interval adds a second marker instead of replacing the first, and the icon and
        // nearest place change with the new point.
        waitFor(() -> MainActivity.mMap.getMarkers().size() == 2);
        assertEquals(R.drawable.pin30_green_h0, lastMarker().getIcon().resourceId);
        assertEquals("Krishnapura Bridge", text(main.getWindow().getDecorView(), R.id.poi_collapse));
    }

    @Test
    public void closingTheScreenEndsItsPolling() throws Exception {
        storeLogin();
        // The activity is built through a controller so the test can take it through pause, stop
        // and destroy. waitForRequests lets the start-up login finish before a kid is picked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForRequests();
        pick(controller.get(), "Riya Verma");
        controller.pause().stop().destroy();
        // Idling past one interval, sleeping a second and idling again gives any request in flight
        // the time to answer and be delivered. An empty marker list therefore shows no poll ran
        // after destroy.
        idleFor(4500);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.mMap.getMarkers().isEmpty());
    }

    @Test
    public void tappingTheSecondTabMovesHighlightAndPolling() throws Exception {
        MainActivity main = login();
        pick(main, "Riya Verma");
        idleFor(4500);
        waitFor(() -> MainActivity.mMap.getMarkers().size() == 1);

        // Tapping the second tab gives it colorPrimary and turns the first to colorPrimaryDark.
        tab(main, 1).performClick();
        int primary = main.getResources().getColor(R.color.colorPrimary);
        int primaryDark = main.getResources().getColor(R.color.colorPrimaryDark);
        assertEquals(primary, background(tab(main, 1)));
        assertEquals(primaryDark, background(tab(main, 0)));

        idleFor(4500);
        // The first poll after the tap must be for Evening Drop.
        waitFor(() -> !MainActivity.mMap.getMarkers().isEmpty() && "Evening Drop".equals(lastMarker().getTitle()));
        assertEquals("School Gate", text(main.getWindow().getDecorView(), R.id.poi_collapse));
        idleFor(4500);
        // After one more interval there are two markers, both for Evening Drop. So the tap cleared
        // the first route's marker and polling started over on the new route.
        waitFor(() -> MainActivity.mMap.getMarkers().size() == 2);
        for (MarkerOptions marker : MainActivity.mMap.getMarkers()) {
            assertEquals("Evening Drop", marker.getTitle());
        }
    }

    @Test
    public void drawerShowsUserKidsAndMenusThatOpenTheirScreens() throws Exception {
        MainActivity main = login();
        assertEquals("Asha Verma", text(main.getWindow().getDecorView(), R.id.navName));
        assertEquals(EMAIL, text(main.getWindow().getDecorView(), R.id.navEmail));
        List<String> texts = new ArrayList<>();
        for (View row : rows(main)) {
            texts.add(text(row, R.id.item_name));
        }
        // Kids come first in their stored order, followed by the three fixed menu rows.
        assertEquals(List.of("Riya Verma", "Kabir Verma", "Feedback", "Change Password", "Logout"), texts);

        // Tapping the drawer header opens ProfileActivity.
        click(main, R.id.navigationHeader2);
        startNext(ProfileActivity.class);

        pick(main, "Feedback");
        startNext(FeedbackActivity.class);
        // Once Feedback is picked, its row, at index 2, keeps the selection colour.
        assertEquals(main.getResources().getColor(R.color.selection),
                ((ColorDrawable) rows(main).get(2).getBackground()).getColor());
        pick(main, "Change Password");
        startNext(ChangePasswordActivity.class);

        // While offline, picking a kid only shows a toast and starts nothing.
        goOffline();
        pick(main, "Kabir Verma");
        assertEquals("Please check Internet Connnection.", ShadowToast.getTextOfLatestToast());
        assertNull(peekNext());
    }

    @Test
    public void logoutAsksThenClearsTheLogin() throws Exception {
        MainActivity main = login();
        pick(main, "Riya Verma");
        pick(main, "Logout");
        AlertDialog dialog = latestDialog();
        assertEquals("Are you sure for Logout!!", message(dialog));
        // The negative button dismisses the confirmation. The activity stays open, and the
        // tracking started by picking Riya Verma goes on, as the next marker proves.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        // Staying keeps the tracking going.
        idleFor(4500);
        waitFor(() -> MainActivity.mMap.getMarkers().size() == 1);

        pick(main, "Logout");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        // The default of true makes this a proof that logout stored the setting as false.
        assertFalse(main.getSetting("response", true));
        assertNull(main.getUserObjectFromMemory());
        startNext(LoginActivity.class);
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        MainActivity main = login();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // The drawer is opened without animation, so it is fully open at once.
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // Robolectric draws no frames: let the drawer's closing slide run to its end.
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            // computeScroll moves the drawer's settling slide one step at a time. Twenty 50 ms
            // steps give the close about a second to finish.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        // With the drawer closed, a second back press finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
