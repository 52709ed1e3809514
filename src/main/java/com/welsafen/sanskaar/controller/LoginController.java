/*
 * Signs a user in by sending the trimmed email and password to the login endpoint and turning a
 * successful reply into a User that holds the user's kids and each kid's routes. That User is
 * saved through the activity, a setting named response is set to true, and the login screen is
 * replaced by MainActivity. A failed reply shows the server's message and clears both input
 * fields.
 */
package com.welsafen.sanskaar.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.welsafen.sanskaar.model.Kid;
import com.welsafen.sanskaar.model.Route;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.Api;
import com.welsafen.sanskaar.view.CommonActivity;
import com.welsafen.sanskaar.view.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginController
{
	private CommonActivity act;
	private AQuery aQuery;

	public LoginController(CommonActivity act)
	{
		this.act = act;
		aQuery = new AQuery(this.act);
	}

	public void checkUser(final EditText _email, final EditText _password)
	{
		final String email = _email.getText().toString().trim();
		final String password = _password.getText().toString().trim();
		final String url = Api.LOGINPAGEAPI;
		act.printLogE("Login Url", url);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("email", email);
		params.put("password", password);
		// the password is kept out of the log
		act.printLogE("Login Params", "email=" + email);
		// The dialog is local to each call and is shown by progress() while the request runs.
		ProgressDialog dialog = new ProgressDialog(act);
		dialog.setMessage("Authentication, Please Wait..");

		aQuery.progress(dialog).ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>()
		{
			@Override
			public void callback(String url, JSONObject object, AjaxStatus status)
			{

				act.printLogE("Result Login", String.valueOf(object));
				if (object != null)
				{
					try
					{
						if (object.getBoolean("response"))
						{
							JSONObject user = object.getJSONObject("user");
							User user1 = new User();
							int uid = user.getInt("uid");
							String name = user.getString("name");
							String memail = user.getString("email");
							String apiKey = user.getString("apiKey");

							user1.setApiKey(apiKey);
							user1.setUid(uid);
							user1.setName(name);
							user1.setEmail(memail);
							user1.setPass(password);
							// Nested parse: for a reply with two kids, each with one entry in
							// routeDetails, the User gets two Kid objects, each holding a
							// one-element Route list. A missing key anywhere throws JSONException,
							// and then nothing is saved.
							JSONArray kids = user.getJSONArray("kids");
							ArrayList<Kid> kidslist = new ArrayList<>();
							for (int i = 0; i < kids.length(); i++)
							{
								JSONObject kid = kids.getJSONObject(i);
								Kid mykid = new Kid();
								int kidId = kid.getInt("kidId");
								String kidname = kid.getString("kidname");
								ArrayList<Route> routelist = new ArrayList<>();
								JSONArray routes = kid.getJSONArray("routeDetails");
								for (int k = 0; k < routes.length(); k++)
								{
									JSONObject aroute = routes.getJSONObject(k);
									int routeId = aroute.getInt("routeId");
									String routeName = aroute.getString("routeName");
									Route route = new Route();
									route.setRouteId(routeId);
									route.setRouteName(routeName);
									routelist.add(route);
								}
								mykid.setKidId(kidId);
								mykid.setKidname(kidname);
								mykid.setRoutes(routelist);
								kidslist.add(mykid);
							}

							user1.setKids(kidslist);
							// The flag and the user are stored before finish and startActivity, so
							// the stored user is in place before MainActivity is started.
							act.setSetting("response", true);
							act.saveUserObjectInMemory(user1);
							// Finishing first removes the login screen from the back stack, so
							// going back from MainActivity does not return to it.
							act.finish();
							Intent register = new Intent(act, MainActivity.class);
							act.startActivity(register);
						}
						else
						{
							String message = object.getString("message");
							Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
							_email.setText("");
							_password.setText("");
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					// A null reply, as AQuery delivers when the request fails, is only logged, and
					// the form stays as typed.
					act.printLogE("Login Response", "NULL FROM SERVER");
				}
			}
		});
	}
}
