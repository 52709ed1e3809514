/*
 * Sends profile edits, a new profile picture, password changes, parent registration enquiries,
 * forgot-password requests and feedback to the server. Each method builds a parameter map, logs it
 * through the owning activity and posts it with AQuery; its callback reads response and message
 * from the JSON reply and reacts with a toast, a dialog or a screen change. Saving profile details
 * leads to the picture upload only when the first reply succeeds, and a successful upload in turn
 * asks GetController to refresh the navigation drawer's picture. Only updatePassword uses the
 * shared dialog field; the other methods that show a dialog create their own.
 */
package com.welsafen.sanskaar.controller;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.model.Register;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.navigation.NavigationDrawerFragment;
import com.welsafen.sanskaar.util.Api;
import com.welsafen.sanskaar.view.ChangePasswordActivity;
import com.welsafen.sanskaar.view.CommonActivity;
import com.welsafen.sanskaar.view.LoginActivity;
import com.welsafen.sanskaar.view.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PostController {

    private CommonActivity act;
    private AQuery aQuery;
    /**
     * Created once in the constructor; only updatePassword shows it.
     */
    private ProgressDialog dialog;

    public PostController(CommonActivity act) {
        this.act = act;
        aQuery = new AQuery(act);
        dialog = new ProgressDialog(act);
    }

    /**
     * Sends the user's edited details without a progress dialog; on a true response it goes on to
     * upload the picture, and any other outcome ends silently.
     */
    public void postUserDetails(final User user, final ProfileActivity pact) {

        String url = Api.UPDATEUSERDETAILSAPI;

        Map<String, Object> postMap = new HashMap<String, Object>();
        // uid and apiKey identify the signed-in user on each profile and password request in this
        // class.
        postMap.put("uid", user.getUid());
        postMap.put("apiKey", user.getApiKey());
        postMap.put("fname", user.getFname());
        postMap.put("lname", user.getLname());
        postMap.put("email", user.getEmail());
        postMap.put("phone", user.getPhone());
        postMap.put("address", user.getAddress());

        act.printLogE("UPDATEUSERDETAILS", url + "}{" + postMap.toString());

        aQuery.ajax(url, postMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("UPDATEUSERDETAILSR", String.valueOf(object));
                if (object != null) {
                    try {
                        if (object.getBoolean("response")) {
                            // The picture upload starts only after the details are accepted, so a
                            // rejected update never sends the photo.
                            uploadProfilePicture(user, pact);
                        }
                        String message = object.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The photo sent is whatever base64String holds on the profile screen at the moment of this
     * call.
     */
    public void uploadProfilePicture(User user, final ProfileActivity pact) {

        String url = Api.UPDATEPROFILEPICAPI;

        Map<String, Object> postMap = new HashMap<String, Object>();
        postMap.put("uid", user.getUid());
        postMap.put("apiKey", user.getApiKey());
        postMap.put("photo", pact.base64String);

        act.printLogE("UPDATEUSERDETAILS", url + "}{" + postMap.toString());

        ProgressDialog dialog = new ProgressDialog(pact);
        dialog.setMessage("Uploading Profile Picture");
        // The dialog cannot be dismissed by the user, so the screen stays blocked until the upload
        // reply arrives.
        dialog.setCancelable(false);
        aQuery.progress(dialog).ajax(url, postMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("UPDATEUSERDETAILSR", String.valueOf(object));
                if (object != null) {
                    try {
                        if (object.getBoolean("response")) {
                            pact.changeVisibility(true);
                            // The drawer's picture is refreshed only when its image view exists,
                            // using the user read back from memory rather than the one passed in.
                            if (NavigationDrawerFragment.profileImg != null) {
                                GetController gc = new GetController(act);
                                User user = act.getUserObjectFromMemory();
                                gc.getProfilePicture(user, NavigationDrawerFragment.profileImg);
                            }
                        }
                        // The server's message is shown whether the upload succeeded or not.
                        String message = object.getString("message");
                        Toast.makeText(act, message, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reads the three password fields from the screen and sends them with the stored uid and
     * apiKey; no comparison of the new and confirmed passwords happens here.
     */
    public void updatePassword(final ChangePasswordActivity chAct) {

        User user = chAct.getUserObjectFromMemory();

        final String op = chAct._oldPassword.getText().toString().trim();
        final String np = chAct._newPassword.getText().toString().trim();
        String ro = chAct._confirmNewPass.getText().toString().trim();
        String url = Api.UPDATEPASSWORDAPI;

        Map<String, Object> postMap = new HashMap<String, Object>();
        postMap.put("uid", user.getUid());
        postMap.put("apiKey", user.getApiKey());
        postMap.put("oldpwd", op);
        postMap.put("newpwd", np);
        postMap.put("renewpwd", ro);

        // the passwords are kept out of the log
        act.printLogE("UP url & p ", url + ",,,,,, uid=" + user.getUid());
        // Setting the message on the shared dialog before progress() is what shows it during this
        // request.
        dialog.setMessage("Updating Password...");

        aQuery.progress(dialog).ajax(url, postMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("Update Pass", String.valueOf(object));
                if (object != null) {
                    try {
                        boolean resp = object.getBoolean("response");
                        String m = object.getString("message");
                        // The message is shown for both outcomes before the code acts on resp.
                        Toast.makeText(chAct, m, Toast.LENGTH_SHORT).show();

                        if (resp) {
                            // On success the session is dropped: the response flag goes to false
                            // and the stored user is cleared to null. LoginActivity is then opened
                            // with FLAG_ACTIVITY_CLEAR_TOP, so an existing LoginActivity lower in
                            // the task is brought up and the screens above it are closed.
                            act.finish();
                            act.setSetting("response", false);
                            act.saveUserObjectInMemory(null);
                            Intent intent = new Intent(act, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            act.startActivity(intent);
                            Toast.makeText(chAct, "Please Login again", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply missing response or message lands here and gets a generic toast.
                        Toast.makeText(chAct, "Something went wrong,please again later.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Uses only the form's fields; no uid or apiKey is sent.
     */
    public void registerUser(Register registerData) {

        String url = Api.REGISTERPARENTENQUIRYAPI;
        Map<String, Object> regMap = new HashMap<String, Object>();
        regMap.put("parentName", registerData.getParentName());
        regMap.put("parentEmail", registerData.getParentEmail());
        regMap.put("parentGender", registerData.getParentGender());
        regMap.put("parentMobile", registerData.getParentMobile());
        regMap.put("childName", registerData.getChildName());
        regMap.put("childClass", registerData.getChildClass());
        regMap.put("childSchNo", registerData.getChildSchNo());
        regMap.put("pickup_route", registerData.getPickUp());
        regMap.put("drop_route", registerData.getDrop());
        regMap.put("completeAddress", registerData.getCompleteAddress());

        act.printLogE("parentMobile", url);
        act.printLogE("parentMobile", regMap.toString());
        ProgressDialog dialog = new ProgressDialog(act);
        dialog.setMessage("Registering...");
        aQuery.progress(dialog).ajax(url, regMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                if (object == null) {
                    // No reply, or one that is not JSON.
                    Toast.makeText(act, "Something went wrong,please again later.", Toast.LENGTH_SHORT).show();
                    return;
                }
                System.out.println("parentEmail " + object.toString());
                try {
                    boolean response = object.getBoolean("response");
                    String message = object.getString("message");
                    // A true response shows the message in an alert whose OK button closes the
                    // registering screen; a false one shows it as a long toast and keeps the form
                    // open.
                    if (response) {
                        // The alert uses the activity as its context and the app's
                        // MyAlertDialogStyle theme.
                        AlertDialog.Builder builder = new AlertDialog.Builder(act, R.style.MyAlertDialogStyle);
                        builder.setTitle("Sanskaar VTS");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                act.finish();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else
                        Toast.makeText(act, message, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Asks the server to handle a forgotten password for the given email; the reply's message is
     * shown whatever response says.
     */
    public void forgotPassword(String email) {

        String url = Api.FORGOTPASSWORDAPI;
        Map<String, Object> regMap = new HashMap<String, Object>();
        regMap.put("email", email);

        act.printLogE("f u and p", url + " , " + regMap);
        ProgressDialog dialog = new ProgressDialog(act);
        dialog.setMessage("Please wait...");
        aQuery.progress(dialog).ajax(url, regMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                if (object == null) {
                    // No reply, or one that is not JSON.
                    Toast.makeText(act, "Something went wrong,please again later.", Toast.LENGTH_SHORT).show();
                    return;
                }
                System.out.println("parentEmail " + object.toString());
                try {
                    // Reading response makes a reply without that key throw, which skips the
                    // toast.
                    boolean response = object.getBoolean("response");
                    String message = object.getString("message");
                    Toast.makeText(act, message, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a feedback subject and body tagged with the stored user's uid; a true response closes
     * the feedback screen, and the server's message is shown as a toast either way.
     */
    public void postFeedBack(String subject, String content) {

        String url = Api.SENDFEEDBACKAPI;
        // getUserObjectFromMemory must return a user here, because getUid is called on it straight
        // away.
        User user = act.getUserObjectFromMemory();

        Map<String, Object> postMap = new HashMap<String, Object>();
        postMap.put("uid", user.getUid());
        postMap.put("feedback_subject", subject);
        postMap.put("feedback_content", content);

        act.printLogE("FEEDBACK  ", url + "}{" + postMap.toString());

        ProgressDialog dialog = new ProgressDialog(act);
        dialog.setMessage("Sending Feedback....");

        aQuery.progress(dialog).ajax(url, postMap, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject object, AjaxStatus status) {
                act.printLogE("FEEDBACK", String.valueOf(object));
                if (object != null) {
                    try {
                        // The if covers only act.finish(); the message lines run for both
                        // outcomes.
                        if (object.getBoolean("response"))
                            act.finish();

                        String message = object.getString("message");
                        Toast.makeText(act, message, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
