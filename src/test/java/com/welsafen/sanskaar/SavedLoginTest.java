/*
 * Tests CommonActivity's storage. A User, with its nested kids and routes, is stored as a
 * Base64-serialized object, and boolean settings are stored in a separate file. The user reads
 * back intact, clearing the settings leaves it in place, and saving null removes it.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welsafen.sanskaar.model.Kid;
import com.welsafen.sanskaar.model.Route;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.view.CommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 14: the user stored Base64-serialized and the boolean settings, in their two files.
 */
public class SavedLoginTest extends AppTestBase {

    @Test
    public void userIsStoredAndReadBackAndOutlivesTheSettings() {
        // Creating the activity is enough to reach the storage methods. The first read returns
        // null because nothing has been stored yet.
        CommonActivity act = Robolectric.buildActivity(CommonActivity.class).create().get();
        assertNull(act.getUserObjectFromMemory());

        Route route = new Route();
        route.setRouteId(101);
        route.setRouteName("Morning Pickup");
        Kid kid = new Kid();
        kid.setKidname("Riya");
        kid.setRoutes(new ArrayList<>(List.of(route)));
        User user = new User();
        user.setUid(1);
        user.setEmail(EMAIL);
        user.setApiKey("key");
        user.setKids(new ArrayList<>(List.of(kid)));
        // The route name read back below proves the nested kid and route lists are serialized with
        // the user.
        act.saveUserObjectInMemory(user);
        act.setSetting("response", true);

        User read = act.getUserObjectFromMemory();
        assertEquals(EMAIL, read.getEmail());
        assertEquals("key", read.getApiKey());
        assertEquals("Morning Pickup", read.getKids().get(0).getRoutes().get(0).getRouteName());
        assertTrue(act.getSetting("response", false));

        // removeSharedPreferences clears only the settings file. The response setting falls back
        // to its default, while the user, kept in its own file, is still there.
        act.removeSharedPreferences();
        assertFalse(act.getSetting("response", false));
        assertEquals(EMAIL, act.getUserObjectFromMemory().getEmail());

        // Saving null replaces the stored user, so the next read returns null.
        act.saveUserObjectInMemory(null);
        assertNull(act.getUserObjectFromMemory());
    }
}
