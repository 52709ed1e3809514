/*
 * Fetches a user's profile data, profile picture and the pick-up/drop route list from the server,
 * and pushes the results into the screens that asked for them. Each method builds a parameter map,
 * logs it through the owning activity and starts an asynchronous AQuery request whose callback
 * parses the JSON reply. The two profile requests send the user's uid and apiKey, while the route
 * request sends no parameters. All three share one ProgressDialog created in the constructor, so
 * the constructor that takes an activity must be used before any request is made.
 */
package com.welsafen.sanskaar.controller;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.squareup.picasso.Picasso;
import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.Api;
import com.welsafen.sanskaar.util.CircularImageView;
import com.welsafen.sanskaar.view.CommonActivity;
import com.welsafen.sanskaar.view.ProfileActivity;
import com.welsafen.sanskaar.view.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetController {

    private CommonActivity act;
    /**
     * One dialog serves every request, and each method resets its message to Loading before
     * progress() shows it.
     */
    private ProgressDialog dialog;
    private AQuery aQuery;

    public GetController() {
    }

    public GetController(CommonActivity act) {
        this.act = act;
        aQuery = new AQuery(this.act);
        dialog = new ProgressDialog(this.act);
    }


    /**
     * Fills the profile screen's fields and picture from the reply when response is true;
     * otherwise it shows the server's message and closes that screen.
     */
    public void getUserDetails(User user, final ProfileActivity profileActivity) {

        String url = Api.GETUSERDETAILSAPI;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", user.getUid());
        map.put("apiKey", user.getApiKey());

        act.printLogE("GETUSERDETAILSAPI", url + " }{ " + map.toString());

        dialog.setMessage("Loading");
        aQuery.progress(dialog).ajax(url, map, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("GETUSERDETAILSAPI e :", String.valueOf(object));
                if (object != null) {
                    try {
                        // All six strings are read before any field is set, so a reply missing any
                        // one of them throws JSONException and leaves every field and the
                        // visibility unchanged.
                        if (object.getBoolean("response")) {
                            String fname = object.getString("fname");
                            String lname = object.getString("lname");
                            String email = object.getString("email");
                            String phone = object.getString("phone");
                            String photo = object.getString("photo");
                            String address = object.getString("address");
                            profileActivity.fname.setText(fname);
                            profileActivity.lname.setText(lname);
                            profileActivity.email.setText(email);
                            profileActivity.phone.setText(phone);
                            profileActivity.address.setText(address);

                            act.printLogE("ImageUrl",photo);

                            // skipMemoryCache keeps Picasso from serving this URL from its memory
                            // cache, so a picture changed at the same URL is fetched again; the
                            // placeholder shows until it loads.
                            Picasso.with(act).load(photo).skipMemoryCache().placeholder(R.drawable.sanskarmini).into(profileActivity.profileImage);

                            profileActivity.changeVisibility(true);
                        } else {
                            String message = object.getString("message");
                            Toast.makeText(profileActivity, message, Toast.LENGTH_SHORT).show();
                            profileActivity.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads only the photo URL into the given image view; a false response shows the message as a
     * toast, and a null reply does nothing.
     */
    public void getProfilePicture(User user, final CircularImageView profileImg) {

        String url = Api.GETUSERIMAGEPROFILEAPI;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", user.getUid());
        map.put("apiKey", user.getApiKey());

        act.printLogE("GETUSERIMAGEPROFILEAPI", url + " }{ " + map.toString());

        dialog.setMessage("Loading");
        aQuery.progress(dialog).ajax(url, map, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("profille image res :", String.valueOf(object));
                if (object != null) {
                    try {
                        if (object.getBoolean("response")) {
                            String photo = object.getString("photo");
                            Picasso.with(act).load(photo).placeholder(R.drawable.sanskarmini).skipMemoryCache().into(profileImg);

                        } else {
                            String message = object.getString("message");
                            Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The reply is handed whole to the register screen, whose handleResponsePR may throw
     * JSONException, which is only printed; a null reply is logged but not passed on.
     */
    public void getPickUpRoute(final RegisterActivity rAct) {

        String url = Api.GETPICKUPDROPROUTEAPI;
        HashMap<String, Object> map = new HashMap<String, Object>();

        act.printLogE("GETPICKUPROUTEAPI", url + " }{ " + map.toString());
        dialog.setMessage("Loading");
        aQuery.progress(dialog).ajax(url, map, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                Log.e("GETPICKUPROUTEAPI res :", String.valueOf(object));
                if (object != null) {
                    try {
                        rAct.handleResponsePR(object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
