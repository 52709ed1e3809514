/*
 * Backs the navigation drawer list: each row shows a NavigationItem's text and icon, and is
 * highlighted when it is the selected or the currently touched position. On a click, when the
 * network is up, the adapter reports the row position to the registered callbacks and then acts on
 * the row text. The first three entries of the activity's menus open feedback, open
 * change-password, or confirm and perform sign-out. Any other text is taken as a kid's name: that
 * kid's routes become tabs, and the first route is plotted by a runnable that reposts itself every
 * 4500 ms on the activity's poll handler until the selected kid or route changes.
 */
package com.welsafen.sanskaar.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.PlotMapPointsController;
import com.welsafen.sanskaar.model.Kid;
import com.welsafen.sanskaar.model.Route;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.view.ChangePasswordActivity;
import com.welsafen.sanskaar.view.FeedbackActivity;
import com.welsafen.sanskaar.view.LoginActivity;
import com.welsafen.sanskaar.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    /**
     * Row drawn as selected. It starts at 0 and changes only through selectPosition.
     */
    private int mSelectedPosition;
    /**
     * Row under the finger, or -1 when none. The touch listener sets it through touchPosition.
     */
    private int mTouchedPosition = -1;
    private List<NavigationItem> mData;
    /**
     * Optional. When null, clicks still act on the row text but report no position.
     */
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;
    private MainActivity act;
    private String[] listValue = new String[]{"Map View", "View / Edit Profile", "Change Password", "Sign Out"};

    public NavigationDrawerAdapter(MainActivity act, List<NavigationItem> data) {
        this.act = act;
        mData = data;
    }

    public NavigationDrawerCallbacks getNavigationDrawerCallbacks() {
        return mNavigationDrawerCallbacks;
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_row, viewGroup, false);
        final ViewHolder viewholder = new ViewHolder(v);

        // Returns false for down, move, up and cancel, so the click listener still fires. Any
        // other action is consumed.
        viewholder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Highlights the pressed row. Up and cancel clear the highlight by passing
                        // -1.
                        touchPosition(viewholder.getAdapterPosition());
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        return false;

                    case MotionEvent.ACTION_UP:
                        touchPosition(-1);
                        return false;

                    case MotionEvent.ACTION_CANCEL:
                        touchPosition(-1);
                        return false;
                }
                return true;
            }
        });

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                // Without a network the only effect is a toast; not even the callback runs.
                if (act.isNetworkAvailable(act)) {

                    if (mNavigationDrawerCallbacks != null) {
                        mNavigationDrawerCallbacks.onNavigationDrawerItemSelected(viewholder.getAdapterPosition());
                    }
                    // The action is chosen by comparing the visible row text with act.menus,
                    // ignoring case, not by position.
                    String sName = viewholder.textView.getText().toString().trim();

                    if (sName.equalsIgnoreCase(act.menus[0])) {
                        Intent intent = new Intent(act, FeedbackActivity.class);
                        act.startActivity(intent);
                    } else if (sName.equalsIgnoreCase(act.menus[1])) {

                        Intent intent = new Intent(act, ChangePasswordActivity.class);
                        act.startActivity(intent);
                    } else if (sName.equalsIgnoreCase(act.menus[2])) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.MyAlertDialogStyle);
                        builder.setTitle("Sanskaar VTS");
                        builder.setMessage("Are you sure for Logout!!")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // A running poll stops at its next tick.
                                        act.setName = "";
                                        // Finishing the host means going back from LoginActivity
                                        // will not return to it. The "response" setting and the
                                        // saved user are cleared, so no session remains.
                                        act.finish();

                                        act.setSetting("response", false);
                                        act.saveUserObjectInMemory(null);

                                        Intent intent = new Intent(act, LoginActivity.class);
                                        act.startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        //  Action for 'NO' Button
                                    }
                                });
                        //Creating dialog box
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        // Any other row text is treated as a kid name. It becomes the title and
                        // the name that the poll runnable checks on each tick.
                        act.setName = sName;
                        act.setTitle(act.setName);
                        final User user = act.getUserObjectFromMemory();
                        ArrayList<Kid> kids = user.getKids();
                        // act.latlng is emptied here, and again on every poll tick before
                        // plotting.
                        act.latlng.clear();
                        // Every kid whose name matches, ignoring case, is handled. With duplicate
                        // names, the tabs of the last match remain, because each match clears the
                        // tabs first.
                        for (final Kid kid : kids) {
                            if (sName.equalsIgnoreCase(kid.getKidname())) {
                                act.printLogE("Kid Name", kid.getKidname());

                                if (MainActivity.tabs != null && MainActivity.tabs.getChildCount() > 0) {
                                    MainActivity.tabs.removeAllViews();
                                }
                                if (act.setName.equalsIgnoreCase(kid.getKidname())) {
                                    if (MainActivity.tabs != null) {
                                        MainActivity.tabs.removeAllViews();
                                    }
                                    // Adds one tab per route of the matched kid. routeTabIndex holds
                                    // the current index while each tab is added.
                                    for (int routeIndex = 0; routeIndex < kid.getRoutes().size(); routeIndex++) {
                                        final Route route = kid.getRoutes().get(routeIndex);
                                        MainActivity.routeTabIndex = routeIndex;
                                        act.addRouteTab(route.getRouteName(), kid.getKidname(), route.getRouteId());

                                        // Only the first route is plotted automatically. The other
                                        // routes only get tabs.
                                        if (routeIndex == 0) {
                                            if (MainActivity.mMap != null) {
                                                MainActivity.mMap.clear();
                                            }
                                            // The runnable compares against setRouteId on every
                                            // tick, so a different value makes it stop on its next
                                            // tick.
                                            act.setRouteId = route.getRouteId();
                                            // The runnable lives on the activity's pollHandler, so
                                            // removing its callbacks there stops it.
                                            final Handler handler = act.pollHandler;

                                            if (MainActivity.progressBar != null) {
                                                MainActivity.progressBar.show();
                                            }
                                            // The first tick runs 4500 ms after the click, and the
                                            // progress bar is shown until then.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    String name = kid.getKidname();

                                                    // Both checks read live activity fields. For
                                                    // example, selecting kid B while kid A is polled
                                                    // makes A's next tick fail the name check, stop, and
                                                    // clear the map.
                                                    if (act.setName.equalsIgnoreCase(name)) {
                                                        if (act.setRouteId == route.getRouteId()) {
                                                            try {
                                                                act.latlng.clear();
                                                                MainActivity.selectedTab.setBackgroundColor(act.getResources().getColor(R.color.colorPrimary));
                                                                MainActivity.selectedTab.setTextColor(act.getResources().getColor(R.color.colorPrimaryDark));

                                                                new PlotMapPointsController(act).plotMapPoints(user, route.getRouteId(), act.setName, route.getRouteName());

                                                            } catch (Exception e) {
                                                                // Any exception from tab colouring or plotting ends
                                                                // the poll without reposting.
                                                                e.printStackTrace();
                                                                handler.removeCallbacks(this);
                                                                return;
                                                            }
                                                            // The runnable reposts itself, so polling continues
                                                            // for as long as both checks above hold and plotting does not throw.
                                                            handler.postDelayed(this, 4500);
                                                        } else {
                                                            // The route changed under the same kid, so the poll
                                                            // ends and the map is cleared.
                                                            handler.removeCallbacks(this);
                                                            if (MainActivity.mMap != null) {
                                                                MainActivity.mMap.clear();
                                                            }
                                                        }
                                                    } else {
                                                        // The kid changed, or sign-out emptied setName, so
                                                        // the poll ends and the map is cleared in the same
                                                        // way.
                                                        handler.removeCallbacks(this);
                                                        if (MainActivity.mMap != null) {
                                                            MainActivity.mMap.clear();
                                                        }
                                                    }
                                                }
                                            }, 4500);
                                        }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    Toast.makeText(act, "Please check Internet Connnection.", Toast.LENGTH_LONG).show();
                }
            }
        });
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Text and left drawable come from the NavigationItem at this position.
        viewHolder.textView.setText(mData.get(i).getText());
        viewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(mData.get(i).getDrawable(), null, null, null);

        // The highlight is shown when the row is either selected or touched. Otherwise the
        // background is transparent.
        if (mSelectedPosition != i && mTouchedPosition != i) {
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.selection));
        }
    }

    private void touchPosition(int position) {
        // Rebinds both the previously touched row and the new one, so the highlight moves. A value
        // of -1 means no row and is not notified.
        int lastPosition = mTouchedPosition;
        mTouchedPosition = position;
        if (lastPosition >= 0)
            notifyItemChanged(lastPosition);
        if (position >= 0)
            notifyItemChanged(position);
    }

    public void selectPosition(int position) {
        // Rebinds the old and new selected rows so onBindViewHolder moves the highlight. For
        // example, moving from 0 to 2 notifies rows 0 and 2.
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty drawer.
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);
            // item_name is the only view the adapter binds, and its text also decides the click
            // action.
            this.textView = view.findViewById(R.id.item_name);
        }

    }
}
