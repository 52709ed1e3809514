/*
 * Requests the latest position for one route and adds it as a marker on the calling screen. The
 * request carries uid, apiKey and routeId. On a true response, the reply's position, speed,
 * heading, time and ignition fields, together with the kid name and route name passed in, become
 * one PlotMapPoints that is appended to the activity's latlng list, after which setMarkerInMap is
 * called.
 */
package com.welsafen.sanskaar.controller;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.welsafen.sanskaar.model.PlotMapPoints;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.Api;
import com.welsafen.sanskaar.view.CommonActivity;
import com.welsafen.sanskaar.view.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlotMapPointsController
{
	private CommonActivity act;
	private AQuery aQuery;

	public PlotMapPointsController(CommonActivity act)
	{
		this.act = act;
		aQuery = new AQuery(act);
	}

	/**
	 * kidname and rName are not sent to the server; they only label the resulting point.
	 */
	public void plotMapPoints(User user, int routeId, String kidname, final String rName)
	{
		String url = Api.GETMAPPOINTSPAGEAPI;

		act.printLogE("Ploting Url", url);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("uid", user.getUid());
		params.put("apiKey", user.getApiKey());
		params.put("routeId", routeId);

		act.printLogE("Plotting Params", params.toString());

		// No progress dialog is attached here; instead, the static MainActivity progress bar is
		// hidden when any reply arrives, null or not.
		aQuery.ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>()
		{
			@Override
			public void callback(String url, JSONObject object, AjaxStatus status)
			{
				System.out.println("Ploting :" + object);
				if (MainActivity.progressBar != null)
					MainActivity.progressBar.hide();
				if (object != null)
				{
					try
					{
						if (object.getBoolean("response"))
						{
							double lat = object.getDouble("lat");
							double lng = object.getDouble("lng");
							String poi = object.getString("poi");
							String speed = object.getString("speed");
							int heading = object.getInt("heading");
							String datetime = object.getString("datetime");
							String ignStatus = object.getString("ignstatus");

							PlotMapPoints mapPoints = new PlotMapPoints();
							mapPoints.setKidname(kidname);
							mapPoints.setLatitude(lat);
							mapPoints.setLongitude(lng);
							mapPoints.setPoi(poi);
							mapPoints.setSpeed(speed);
							mapPoints.setTitle(rName);
							mapPoints.setHeading(heading);
							mapPoints.setDatetime(datetime);
							mapPoints.setIgnstatus(ignStatus);
							// Each successful call appends one point, and nothing here clears
							// latlng.
							act.latlng.add(mapPoints);
							act.setMarkerInMap();

						}
						else
							act.printLogE("Plotting Controller Res", "Blanked");
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				else
					act.printLogE("Plotting Controller", "Getting Null from server");

			}
		});
	}
}
