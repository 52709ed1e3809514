/*
 * Receives the adapter position of a clicked drawer row.
 */
package com.welsafen.sanskaar.navigation;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position);
}
