/*
 * Shows a map with one tab per route of the selected kid and keeps the chosen route re-plotted. On
 * creation it wires the toolbar, drawer and map, then, if online, re-sends the stored email and
 * password to the login API. A successful reply rebuilds the User with its kids and routes, saves
 * it and builds the route tabs. The selection lives in the shared setName and setRouteId fields:
 * each tab click updates them and starts a 4.5 s polling loop on pollHandler, and each loop stops
 * once they no longer match its own kid and route. A rejected or failing check clears the stored
 * user and opens LoginActivity.
 */
package com.welsafen.sanskaar.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.controller.PlotMapPointsController;
import com.welsafen.sanskaar.model.Kid;
import com.welsafen.sanskaar.model.Route;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.navigation.NavigationDrawerCallbacks;
import com.welsafen.sanskaar.navigation.NavigationDrawerFragment;
import com.welsafen.sanskaar.util.Api;
import com.welsafen.sanskaar.util.ForceUpdateChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The map callback onMapReady stores the map that the polling loops draw on and clear;
 * onUpdateNeeded receives the result of the update check started in onCreate.
 */
public class MainActivity extends CommonActivity implements
        NavigationDrawerCallbacks, OnMapReadyCallback,
        ForceUpdateChecker.OnUpdateNeededListener {

    private Toolbar mToolbar;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * The route tab currently highlighted. It is static, so setRouteTabs, every click handler and
     * the first route's polling loop all read or replace the same reference.
     */
    public static Button selectedTab;
    public static TextView poi_col, date_col, speed;
    /**
     * Null until onMapReady runs, because getMapAsync delivers the map later; the polling loops
     * check it before clearing.
     */
    public static GoogleMap mMap;

    public static LinearLayout tabs;
    /**
     * Index of the route whose tab is being built. It must be set before addRouteTab,
     * which treats 0 as the tab that starts out selected.
     */
    public static int routeTabIndex = 0;
    /**
     * Created in onCreate as non-cancelable and shown each time a route's polling loop is started.
     */
    public static ProgressDialog progressBar;
    /**
     * Runs every polling loop of this screen, so that onDestroy can end them all.
     */
    public final Handler pollHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
                .findFragmentById(R.id.fragment_drawer);
        mNavigationDrawerFragment.setup(R.id.fragment_drawer,
                findViewById(R.id.drawer), mToolbar);

        // The map arrives asynchronously through onMapReady, so mMap may still be null when a poll
        // runs.
        SupportMapFragment mapview =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapview);
        mapview.getMapAsync(this);


        /* Top Tabs for Each Kid */
        tabs = findViewById(R.id.mapViewTabs);
        poi_col = findViewById(R.id.poi_collapse);
        speed = findViewById(R.id.speed);

        date_col = findViewById(R.id.date_collapse);

        progressBar = new ProgressDialog(this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Loading, Please Wait...");

        // Without a network the screen closes at once and shows the shared offline message; no
        // login check is made and no tabs are built.
        if (isNetworkAvailable(MainActivity.this)) {
            // Only exceptions thrown while checkUser builds its request reach this catch, for
            // example from reading the fields of a missing stored user; the server reply is
            // handled later in the AQuery callback.
            try {
                checkUser();
            } catch (Exception e) {
                finish();
                // Clearing the response flag and the stored user makes SplashActivity send the
                // next launch to LoginActivity instead of back here.
                setSetting("response", false);
                saveUserObjectInMemory(null);
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(MainActivity.this, "Please Login again", Toast.LENGTH_SHORT).show();
            }
        } else {
            finish();
            Toast.makeText(MainActivity.this, internetMsg, Toast.LENGTH_SHORT).show();
        }

        // The update check runs even on the paths that already called finish(); a needed update
        // arrives in onUpdateNeeded.
        ForceUpdateChecker.with(this).onUpdateNeeded(MainActivity.this).check();

    }

    @Override
    protected void onDestroy() {
        // Each polling loop continues only by reposting itself on pollHandler, so removing every
        // pending callback with a null token ends all loops and stops them from touching the map
        // or views after the activity is gone.
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer; only with the drawer closed does the activity handle
        // back normally.
        if (mNavigationDrawerFragment.isDrawerOpen())
            mNavigationDrawerFragment.closeDrawer();
        else
            super.onBackPressed();

    }

    /**
     * Drawer selections are received but change nothing on this screen.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {


    }


    /**
     * Logs the stored kids, then builds the route tabs; both steps read the user saved just before
     * by checkUser.
     */
    public void showDefaultFrag() {
        showDefaultKidLoc();
        setRouteTabs();
    }

    /**
     * Writes each kid and its routes to the log through printLogE and changes no state.
     */
    public void showDefaultKidLoc() {
        for (Kid loc : getUserObjectFromMemory().getKids()) {
            printLogE("kidId", loc.getKidId() + "");
            printLogE("kidname", loc.getKidname());
            for (Route r : loc.getRoutes()) {
                printLogE("routeId", r.getRouteId() + "");
                printLogE("routeName", r.getRouteName());
                printLogE("busName", r.getBusName() + "");
            }
            printLogE("-----------", "--------------------------------");
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;

        // Starts the camera at a fixed point with zoom 3, a wide view.
        LatLng ll = new LatLng(20.5937, 78.9629);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 3));

    }

    /**
     * Builds tabs only for the first kid whose name equals setName ignoring case; if no kid
     * matches, or that kid has no routes, no tab is added and no loop starts. Route 0 becomes the
     * selected route and gets the only loop started here; the other tabs start their loops when
     * clicked.
     */
    private void setRouteTabs() {
        for (final Kid kid : getUserObjectFromMemory().getKids()) {

            if (setName.equalsIgnoreCase(kid.getKidname())) {

                for (int i = 0; i < kid.getRoutes().size(); i++) {

                    final Route r = kid.getRoutes().get(i);
                    // addRouteTab reads routeTabIndex, so it must be set first; index 0 makes that
                    // tab the highlighted selectedTab.
                    routeTabIndex = i;
                    addRouteTab(r.getRouteName(), kid.getKidname(), r.getRouteId());

                    if (i == 0) {
                        // Copies the stored spelling into setName, e.g. a selection of "abc"
                        // matching kid "ABC" becomes "ABC", so later ignore-case checks compare
                        // against the kid's own name.
                        setName = kid.getKidname();
                        setRouteId = r.getRouteId();
                        setTitle(setName);


                        final Handler handler = pollHandler;
                        // The tab just added; selectedTab moves on when another tab is tapped.
                        final Button routeTab = selectedTab;

                        // A failure to show the dialog is only printed, so the loop below still
                        // starts.
                        if (progressBar != null) {
                            try {
                                progressBar.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Re-plot the selected route every 4.5 s while it stays selected
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String childname = kid.getKidname();

                                // Each tick checks whether its kid and route are still selected.
                                // If not, it stops by not posting itself again and resets its own
                                // tab's highlight.
                                if (!setName.equalsIgnoreCase(childname)) {
                                    handler.removeCallbacks(this);
                                    routeTab.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                    routeTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    if (mMap != null)
                                        mMap.clear();
                                } else {
                                    // Same kid but another route id means a different tab of this
                                    // kid was clicked; ids are compared as ints.
                                    if (setRouteId == r.getRouteId()) {
                                        printLogE("Comes", "MapFragment");
                                        try {
                                            // A fresh controller plots the route each tick, and
                                            // the user is read from memory again every time.
                                            new PlotMapPointsController(MainActivity.this).plotMapPoints(getUserObjectFromMemory(), r.getRouteId(), setName, r.getRouteName());
                                        } catch (Exception e) {
                                            // Any plotting exception ends this loop for good; the
                                            // tab keeps its highlight and only a new click starts
                                            // polling again.
                                            e.printStackTrace();
                                            handler.removeCallbacks(this);
                                            return;
                                        }
                                        // Reposting after the plot call returns keeps about 4.5 s
                                        // between ticks, e.g. the first at 4.5 s, the next at 9 s
                                        // plus the time the plot call took.
                                        handler.postDelayed(this, 4500);
                                    } else {
                                        handler.removeCallbacks(this);
                                        routeTab.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                                        routeTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                                        if (mMap != null)
                                            mMap.clear();
                                    }
                                }


                            }
                        }, 4500);

                    }
                }
                // Stops at the first matching kid, so a second kid with the same name, ignoring
                // case, gets no tabs.
                break;

            }
        }

    }

    /**
     * Adds one route tab. The first tab (routeTabIndex == 0) starts highlighted and becomes
     * selectedTab. A click moves the highlight, updates setName and setRouteId, and starts a new
     * 4.5 s polling loop. Loops started earlier end on their next tick, because the ids no longer
     * match.
     */
    public void addRouteTab(String titleStr, final String childname, final int routeId) {

        // Inflated without a parent, so the layout params are set explicitly before the view is
        // added to tabs.
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.tabs, null);
        final Button title = view.findViewById(R.id.routeTab);
        title.setText(titleStr);


        if (routeTabIndex == 0) {
            selectedTab = title;
            title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        } else {
            title.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            title.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Updating the shared ids before anything else is what ends earlier loops: on
                // their next tick their kid or route no longer matches.
                setName = childname;
                setRouteId = routeId;
                // selectedTab always holds the highlighted tab. The old one is reset before the
                // reference moves.
                selectedTab.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                selectedTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                selectedTab = title;
                title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                if (progressBar != null) {

                    try {
                        progressBar.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The first plot for a clicked tab runs 4.5 s after the click, not at once.
                final Handler handler = pollHandler;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Unlike the loop from setRouteTabs, this one does not reset its tab's
                        // colours on exit; the click handler resets the previously selected tab.
                        if (!setName.equalsIgnoreCase(childname)) {
                            handler.removeCallbacks(this);
                            if (mMap != null)
                                mMap.clear();
                        } else {
                            if (setRouteId == routeId) {
                                printLogE("Call Child Name", childname + "," + "," + titleStr);
                                printLogE("Size of LL", "" + latlng.size() + "," + "its same " + childname + "><" + routeId);
                                try {
                                    // Empties the shared latlng list before each plot, so each
                                    // tick starts from no stored points.
                                    latlng.clear();
                                    // Re-applies the highlight every tick while this route stays
                                    // selected.
                                    title.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                    new PlotMapPointsController(MainActivity.this).plotMapPoints(getUserObjectFromMemory(), routeId, childname, titleStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    handler.removeCallbacks(this);
                                    return;
                                }
                                handler.postDelayed(this, 4500);
                            } else {
                                handler.removeCallbacks(this);
                                if (mMap != null)
                                    mMap.clear();
                            }
                        }

                    }
                }, 4500);

            }
        });

        // Each tab fills the container's width and takes only the height its content needs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(params);

        tabs.addView(view);

    }


    /**
     * Creates a navp folder in the external storage root and writes a fixed sentence to
     * navpiyu.txt there, replacing any earlier content. mkdir returns false when the folder
     * already exists and the write still proceeds; if the folder cannot be created, the
     * FileOutputStream constructor throws an IOException to the caller.
     */
    private void createFile() throws IOException {
        String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String fileName = "navpiyu.txt";
        String filePath = baseDir + File.separator + "navp";
        File fnew = new File(filePath);
        fnew.mkdir();


            File filecsv = new File(fnew, fileName);
            FileOutputStream fout = new FileOutputStream(filecsv);

            String s = "This is the content of my file";

            fout.write(s.getBytes());

            fout.close();


    }



    /**
     * Re-sends the stored email and password to Api.LOGINPAGEAPI through AQuery, which shows a
     * local progress dialog while the request runs. In the callback, a true response rebuilds and
     * saves the user and then builds the tabs; a false one logs out and opens LoginActivity; a
     * null or unparsable reply is only logged and leaves the screen without tabs.
     */
    public void checkUser() {
        AQuery aQuery = new AQuery(MainActivity.this);

        final User currentUser = getUserObjectFromMemory();

        String url = Api.LOGINPAGEAPI;
        printLogE("Login Url", url);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("email", currentUser.getEmail());
        params.put("password", currentUser.getPass());

        // Only the email is logged; the password goes solely into the request parameters.
        printLogE("Login Params", "email=" + currentUser.getEmail());

        // This local dialog shadows the static progressBar and is driven by AQuery during the
        // request.
        ProgressDialog progressBar = new ProgressDialog(MainActivity.this);
        progressBar.setMessage("Parameter checking, Please Wait..");
        aQuery.progress(progressBar).ajax(url, params,
                JSONObject.class, new AjaxCallback<JSONObject>() {
                    @Override
                    public void callback(String url, JSONObject jsonObject, AjaxStatus status) {
                        printLogE("Result Login", String.valueOf(jsonObject));
                        // A null object means no usable JSON came back; the activity then stays
                        // open with no tabs.
                        if (jsonObject != null) {
                            try {
                                // getBoolean throws JSONException when the key is missing or not a
                                // boolean, which lands in the catch below.
                                boolean response = jsonObject.getBoolean("response");
                                if (response) {
                                    JSONObject juser = jsonObject.getJSONObject("user");

                                    User u = new User();
                                    int uid = juser.getInt("uid");
                                    String name = juser.getString("name");
                                    String email = juser.getString("email");
                                    String apiKey = juser.getString("apiKey");

                                    u.setApiKey(apiKey);
                                    u.setUid(uid);
                                    u.setName(name);
                                    u.setEmail(email);
                                    // The reply carries no password, so the one already stored is
                                    // kept for the next check.
                                    u.setPass(currentUser.getPass());


                                    // Each kid's routeDetails entries become Route objects holding
                                    // only an id and a name.
                                    JSONArray jKids = juser.getJSONArray("kids");


                                    ArrayList<Kid> kids = new ArrayList<>();
                                    for (int i = 0; i < jKids.length(); i++) {

                                        JSONObject jKid = jKids.getJSONObject(i);
                                        Kid k = new Kid();

                                        int kidId = jKid.getInt("kidId");
                                        String kidname = jKid.getString("kidname");

                                        ArrayList<Route> routes = new ArrayList<>();
                                        JSONArray jRouteDetails = jKid.getJSONArray("routeDetails");

                                        for (int j = 0; j < jRouteDetails.length(); j++) {

                                            JSONObject jRoutes = jRouteDetails.getJSONObject(j);
                                            int routeId = jRoutes.getInt("routeId");
                                            String routeName = jRoutes.getString("routeName");

                                            Route r = new Route();
                                            r.setRouteId(routeId);
                                            r.setRouteName(routeName);


                                            routes.add(r);
                                        }


                                        k.setKidId(kidId);
                                        k.setKidname(kidname);
                                        k.setRoutes(routes);

                                        kids.add(k);

                                    }
                                    u.setKids(kids);


                                    // The user is saved only after all parsing succeeds, so a
                                    // JSONException part-way leaves the previously stored user and
                                    // flag untouched.
                                    setSetting("response", true);
                                    saveUserObjectInMemory(u);


                                    // Runs after the save because the tab code reads the stored
                                    // user.
                                    showDefaultFrag();


                                } else {
                                    // A false response finishes this screen, clears the saved
                                    // login and opens LoginActivity, so the next launch from
                                    // SplashActivity also goes to login.
                                    finish();
                                    Toast.makeText(MainActivity.this, "Invalid Login Details or Contact Administrator.", Toast.LENGTH_LONG).show();
                                    setSetting("response", false);
                                    saveUserObjectInMemory(null);
                                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else {
                            printLogE("Login Response", "NULL FROM SERVER");

                        }
                    }
                });
    }

    /**
     * The update URL is ignored; updateAvail is called without it.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {
        updateAvail();
    }

}
