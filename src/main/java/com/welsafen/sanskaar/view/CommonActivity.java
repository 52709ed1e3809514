/*
 * Base activity with helpers shared by the app's screens: fragment swapping, input and
 * connectivity checks, keyboard hiding, two preference stores, store-update prompts and map marker
 * drawing. The user object is Java-serialized, Base64-encoded and kept under USERINFO in the KEY
 * file, while boolean flags live in the separate Q4GIS file. setMarkerInMap draws from this
 * instance's latlng list and setName onto MainActivity's static map and text views, carrying zoom
 * between calls in the static zoom field.
 */
package com.welsafen.sanskaar.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welsafen.sanskaar.R;
import com.welsafen.sanskaar.model.PlotMapPoints;
import com.welsafen.sanskaar.model.User;
import com.welsafen.sanskaar.util.Constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CommonActivity extends AppCompatActivity {


	/**
	 * Static, so shared by every activity instance; setMarkerInMap treats exactly 16 as the
	 * starting case.
	 */
	public static float zoom = 16;
	/**
	 * Kid name that setMarkerInMap matches against each point, ignoring case; the empty default
	 * matches only points with an empty kid name.
	 */
	public String setName = "";
	public int setRouteId = 0;
	public Button prevBus = null;
	public String internetMsg = "No Internet Available";
	public String menus[] = {"Feedback", "Change Password", "Logout"};


	public ArrayList<PlotMapPoints> latlng = new ArrayList<PlotMapPoints>();


	/**
	 * Replaces whatever fragment sits in contentId with f; the slide animations apply only when
	 * isAnim is true. commit() schedules the change rather than running it at once.
	 */
	public void showFragment(int contentId, Fragment f, boolean isAnim) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		if (isAnim)
			transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
		transaction.replace(contentId, f);
		transaction.commit();

	}

    /**
     * Null or empty input returns false before the pattern is tried.
     */
    public boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

	/**
	 * Like showFragment with isAnim, but always slides the opposite way.
	 */
	public void showPreviousFragment(int contentId, Fragment f) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
		transaction.replace(contentId, f);
		transaction.commit();
	}


	/**
	 * On any IOException, including a User that can't be serialized, the stack trace is printed
	 * and nothing is stored. commit() writes synchronously, so the value is on disk when this
	 * returns.
	 */
	public void saveUserObjectInMemory(User userInfo) {
		//Saving In Memory
		String finalValue = "";
		SharedPreferences preferences = getSharedPreferences(Constant.KEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		ByteArrayOutputStream baosUserObject = new ByteArrayOutputStream();
		ObjectOutputStream oos;
		try {
			oos = new ObjectOutputStream(baosUserObject);
			oos.writeObject(userInfo);
			byte[] userInfoBytes = baosUserObject.toByteArray();
			oos.close();
			baosUserObject.close();

			ByteArrayOutputStream toStringByteArrayOutputStream = new ByteArrayOutputStream();
			Base64OutputStream base64OutputStream = new Base64OutputStream(toStringByteArrayOutputStream, Base64.DEFAULT);
			base64OutputStream.write(userInfoBytes);
			base64OutputStream.close();
			toStringByteArrayOutputStream.close();

			finalValue = new String(toStringByteArrayOutputStream.toByteArray());

			//saving and comminting the value
			editor.putString(Constant.USERINFO, finalValue);
			editor.commit();//writing to disk

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null on every failure path: if the stream can't be opened, ois stays null and the
	 * NullPointerException from readObject is caught.
	 */
	public User getUserObjectFromMemory() {
		//getting from shared preferences
		SharedPreferences user = getSharedPreferences(Constant.KEY, Context.MODE_PRIVATE);
		String userObject = user.getString(Constant.USERINFO, "{}");

		// Only a stored empty string returns here; a missing key yields "{}", which can't hold a
		// serialized object, so that case returns null through the catch blocks.
		if (Arrays.equals(userObject.getBytes(), new byte[0])) {
			return null;
		}

		////////////Converting from Base 64 to string
		ByteArrayInputStream bais = new ByteArrayInputStream(userObject.getBytes());
		Base64InputStream base64InputStream = new Base64InputStream(bais, Base64.DEFAULT);
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(base64InputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}

		User userData = null;

		try {
			userData = (User) ois.readObject();

		} catch (ClassNotFoundException | IOException  e) {
			e.printStackTrace();

		} catch (NullPointerException np) {
			np.printStackTrace();

		} catch (Exception f) {
			printLogE("Final", "Exception");
			f.printStackTrace();
		}

		return userData;
	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, which the first test
	 * covers before isConnected is called.
	 */
	public boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
	}


	/**
	 * Does nothing when no view has focus, since the window token comes from the focused view.
	 */
	public void hideSoftKeyboard() {
		// Check if no view has focus:
		View focusView = this.getCurrentFocus();
		if (focusView == null) {
			return;
		}
		InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
	}


	/**
	 * Does nothing until MainActivity.mMap is set. Each call adds a new marker for every point
	 * whose kid name matches setName, without removing earlier ones, and moves the camera and text
	 * views to each match in list order, so the last match wins.
	 */
	public void setMarkerInMap() {
		LatLng mylatlng;
		if (MainActivity.mMap != null) {
			for (int i = 0; i < latlng.size(); i++) {
				PlotMapPoints getLatlng = latlng.get(i);
				if (setName.equalsIgnoreCase(getLatlng.getKidname())) {

					mylatlng = new LatLng(getLatlng.getLatitude(), getLatlng.getLongitude());

					// Headings 0 to 7 each pick a pin image; any other value keeps the default
					// marker icon.
					MarkerOptions markerOptions = new MarkerOptions();
					markerOptions.position(mylatlng);
					markerOptions.title(getLatlng.getTitle());

					//for Vehicles Multiple Heading changes...

					switch (getLatlng.getHeading()) {
						case 0:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h0));
							break;
						case 1:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h1));
							break;
						case 2:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h2));
							break;
						case 3:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h3));
							break;
						case 4:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h4));
							break;
						case 5:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h5));
							break;
						case 6:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h6));
							break;
						case 7:
							markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin30_green_h7));
							break;
					}

					MainActivity.mMap.addMarker(markerOptions);

					// The first placement zooms to 16; later calls read the camera's current zoom
					// first, so a zoom level the user picked is kept while following the vehicle.
					if (zoom == 16) {
						MainActivity.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mylatlng, zoom));
						zoom = MainActivity.mMap.getCameraPosition().zoom;
						printLogE("Zoom Zero", "" + zoom);
					} else {
						zoom = MainActivity.mMap.getCameraPosition().zoom;
						MainActivity.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mylatlng, zoom));
						printLogE("Zoom NonZero", "" + zoom);
					}
					if (MainActivity.date_col != null) {
						MainActivity.date_col.setText(getLatlng.getDatetime());
					}
					if (MainActivity.speed != null) {
						MainActivity.speed.setText(getLatlng.getSpeed() + "\nkmph");
					}
					if (MainActivity.poi_col != null) {
						MainActivity.poi_col.setText(getLatlng.getPoi());
					}

				}


			}

		}
	}

	/**
	 * apply() writes in the background, so the new value is readable at once through getSetting
	 * but may reach disk later.
	 */
	public void setSetting(String key, boolean report_setting) {

		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = getSharedPreferences(Constant.Q4GIS, MODE_PRIVATE);
		editor = settings.edit();

		editor.putBoolean(key, report_setting);
		editor.apply();


	}

	/**
	 * Returns defaultValue when key has never been set.
	 */
	public boolean getSetting(String key, boolean defaultValue) {

		boolean set_setting = false;
		SharedPreferences settings;

		settings = getSharedPreferences(Constant.Q4GIS, MODE_PRIVATE);
		set_setting = settings.getBoolean(key, defaultValue);


		return set_setting;

	}


	/**
	 * Clears only the Q4GIS flags; the user object in the KEY file stays.
	 */
	public void removeSharedPreferences() {
		//removing shared preferences
		SharedPreferences ShowPref = getSharedPreferences(Constant.Q4GIS, MODE_PRIVATE);
		SharedPreferences.Editor editor = ShowPref.edit();
		editor.clear();
		editor.apply();
	}


	/**
	 * The dialog can't be dismissed by back or outside taps; its only button opens the store app's
	 * listing for this package, falling back to the web listing when no app handles market links.
	 */
	public void updateAvail() {

		new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
				.setTitle(getResources().getString(R.string.app_name))
				.setMessage("Kindly, Update your app!")
				.setCancelable(false)
				.setPositiveButton("Update", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
						}

					}
				})
				.setIcon(R.drawable.splus)
				.show();
	}

	public void redirectStore(String updateUrl) {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}



	/**
	 * Empty body, so each printLogE call in these classes has no effect.
	 */
	public final void printLogE(String name, String msg) {
	}

}
