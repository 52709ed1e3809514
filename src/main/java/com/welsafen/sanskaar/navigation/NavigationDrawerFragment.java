/*
 * Builds the drawer for MainActivity and passes taps back to it. onCreateView fills the rows, kids
 * first and the activity's menus after them, hands them to a NavigationDrawerAdapter and registers
 * itself for taps; setup then links the drawer to the toolbar's toggle. A tap is forwarded to the
 * host as a position, that row is highlighted and the drawer closes. The header picture view is
 * kept in a static field that each onCreateView replaces.
 */
package com.welsafen.sanskaar.navigation;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.GetController;
import com.welsafen.sanskaar.model.Kid;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.CircularImageView;
import com.welsafen.sanskaar.view.MainActivity;
import com.welsafen.sanskaar.view.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's drawer: a header with the stored user's name, email and picture (tapping it
 * opens the profile), then one row per kid and the activity's menus.
 */
public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * The header's picture. Static, so PostController can refresh it after a new upload.
     */
    public static CircularImageView profileImg;

    /**
     * Kept so that a tapped position can be highlighted after the host has been told about it.
     */
    private NavigationDrawerAdapter mAdapter;
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer's own view in the layout, needed to test and to close that drawer.
     */
    private View mFragmentContainerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_google, container, false);
        // The host has to be a MainActivity; any other activity makes this cast throw.
        final MainActivity act = (MainActivity) getActivity();

        profileImg = view.findViewById(R.id.menuProfilePic);
        view.findViewById(R.id.navigationHeader2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act, ProfileActivity.class));
            }
        });

        // Row order fixes the positions reported later: with two kids and three menus, the kids
        // are positions 0 and 1 and the menus 2 to 4.
        List<NavigationItem> items = new ArrayList<>();
        // MainActivity sends the user back to the login screen when none is stored.
        User user = act.getUserObjectFromMemory();
        if (user != null) {
            ((TextView) view.findViewById(R.id.navName)).setText(user.getName());
            ((TextView) view.findViewById(R.id.navEmail)).setText(user.getEmail());
            // Asks GetController for the user's picture, passing the header view as its target.
            new GetController(act).getProfilePicture(user, profileImg);
            for (Kid kid : user.getKids()) {
                items.add(new NavigationItem(kid.getKidname(), getResources().getDrawable(R.drawable.pic)));
            }
        }
        // Icons pair with act.menus by index, so the activity may have at most three menus; a
        // fourth would run past this array.
        int[] menuIcons = {R.drawable.edit, R.drawable.ic_menu_check, R.drawable.back};
        for (int i = 0; i < act.menus.length; i++) {
            items.add(new NavigationItem(act.menus[i], getResources().getDrawable(menuIcons[i])));
        }

        RecyclerView drawerList = view.findViewById(R.id.drawerList);
        drawerList.setLayoutManager(new LinearLayoutManager(act));
        mAdapter = new NavigationDrawerAdapter(act, items);
        mAdapter.setNavigationDrawerCallbacks(this);
        drawerList.setAdapter(mAdapter);
        return view;
    }

    /**
     * Must run before closeDrawer or any tap, since both use the fields set here; isDrawerOpen is
     * the only method that copes with it not having run.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mActionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        // Matches the toolbar's toggle icon to the drawer's current open or closed state.
        mActionBarDrawerToggle.syncState();
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * The host must also implement NavigationDrawerCallbacks; it hears the position first, then
     * the row is highlighted and the drawer closes.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        ((NavigationDrawerCallbacks) getActivity()).onNavigationDrawerItemSelected(position);
        mAdapter.selectPosition(position);
        closeDrawer();
    }
}
