/*
 * Central string names shared across the app: two preference file names, one preference key, a
 * dialog title, and many field keys that must match exactly wherever they are used.
 */
package com.welsafen.sanskaar.util;

public class Constant {

	/**
	 * Preferences file holding the serialized user; it is separate from Q4GIS, so
	 * removeSharedPreferences, which clears only Q4GIS, leaves the stored user intact.
	 */
	public static final String KEY = "q4gis";
	/**
	 * Preferences file for the boolean flags written by setSetting and read by getSetting.
	 */
	public static final String Q4GIS = "q4gisSanskaar";
	/**
	 * Used as the title of the forgot-password dialog.
	 */
	public static final String SANSKAARGIS="Sanskaar VTS";
	/**
	 * Key inside the KEY file for the Base64 text of the serialized User.
	 */
	public static final String USERINFO = "Q4gisUserInfo";

	/**
	 * The keys below mix casing styles, camelCase for most and snake_case for the feedback and
	 * route keys, so copy a value exactly when it is needed elsewhere.
	 */
	public static final String APIKEY = "apiKey";
	public static final String ASSET="asset";
	public static final String PARENTEMAIL ="parentEmail";
	public static final String NEWPWD ="newpwd";
	public static final String OLDPWD ="oldpwd";
	public static final String PASSWORD ="password";
	public static final String CHILDNAME ="childName";
	public static final String CHILDCLASS ="childClass";
	public static final String CHILDSCHNO ="childSchNo";
	public static final String EMAIL="email";
	public static final String NAME ="name";
	public static final String FNAME ="fname";
	public static final String LNAME ="lname";
	public static final String PHONE ="phone";
	public static final String PARENTNAME="parentName";
	public static final String PARENTMOBILE="parentMobile";
	public static final String PARENTGENDER="parentGender";

	public static final String BUSNAME ="busName";
	public static final String RESPONSE ="response";
	public static final String ROUTENAME ="routeName";
	public static final String ROUTEID ="routeId";
	public static final String UID ="uid";
	public static final String KIDS ="kids";
	public static final String USER ="user";
	public static final String KIDNAME ="kidname";
	public static final String LAT ="lat";
	public static final String LNG ="lng";
	public static final String ALTITUDE ="altitude";
	public static final String SPEED ="speed";
	public static final String DATETIME ="datetime";
	public static final String HEADING ="heading";
	public static final String IGNSTATUS ="ignstatus";
	public static final String POI ="poi";
	public static final String KIDID="kidId";
	public static final String ROUTEDETAILS="routeDetails";
	public static final String RENEWPWD="renewpwd";
	public static final String ADDRESS="address";
	public static final String COMPLETEADDRESS="completeAddress";
	public static final String PHOTO="photo";
	public static final String FEEDBACKSUBJECT="feedback_subject";
	public static final String FEEDBACKCONTENT="feedback_content";
	public static final String DROPROUTE="drop_route";
	public static final String PICKUPROUTE="pickup_route";
	public static final String ROUTE="route";
	public static final String MESSAGE="message";


}
