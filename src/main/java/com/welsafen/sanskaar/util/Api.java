/*
 * Builds the full URL of each server endpoint once, when the class loads, by joining scheme, host,
 * two fixed path folders, the "login/" segment and a method name. Every public constant ends in
 * that same "login/" segment, including ones unrelated to login such as feedback and route
 * lookups. Callers read the public fields directly; the private parts are only inputs to them.
 */
package com.welsafen.sanskaar.util;

public class Api {

	//
	// API END POINTS
	//
	// The scheme and host are settings (system properties vts.scheme and vts.host), so that a run can
	// point the app at another server; the defaults are the production ones.
	private static String HOST = System.getProperty("vts.scheme", "https://");

	/**
	 * Read once at class load, so setting vts.scheme or vts.host after Api is first touched
	 * changes nothing. No separators are inserted, so the scheme must include "://" and the host
	 * must end in "/".
	 */
	private static String HOSTADDRESS = System.getProperty("vts.host", "vts-api.example/");
	private static String MAINFOLDER = "prod/";
	private static String SUBFOLDER = "q4gis_api_new/";
	private static String LOGINCONTROLLER = "login/";
	private static String LOGINMETHOD = "validate_parent_login";
	private static String REGISTERPARENTENQUIRY = "register_parent_enquiry";

	private static String GETLATLONGBYBUSID = "get_latitude_longitude_by_busId";
	private static String GETUSERDETAILS = "get_user_details";
	private static String UPDATEUSERDETAILS = "update_user_details";
	private static String UPDATEPROFILEPIC = "upload_profile_pic";
	private static String GETUSERIMAGEPROFILE = "get_user_image_profile";
	private static String UPDATEPASSWORD = "update_password";
	private static String SENDFEEDBACK = "send_feedback";
	private static String FORGOTPASSWORD = "verify_and_send_forgot_password_mail";
	private static String GETPICKUPDROPROUTE="get_pickup_drop_route";

	/**
	 * These must stay below the private parts: static fields initialise top to bottom, and reading
	 * one not yet set would embed "null" in the URL. With the defaults, SENDFEEDBACKAPI ends in
	 * "prod/q4gis_api_new/login/send_feedback".
	 */
	public static String LOGINPAGEAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + LOGINMETHOD;
	public static String REGISTERPARENTENQUIRYAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + REGISTERPARENTENQUIRY;

	public static String GETMAPPOINTSPAGEAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + GETLATLONGBYBUSID;
	public static String GETUSERDETAILSAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + GETUSERDETAILS;
	public static String UPDATEUSERDETAILSAPI =HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + UPDATEUSERDETAILS;
	public static String UPDATEPROFILEPICAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + UPDATEPROFILEPIC;
	public static String GETUSERIMAGEPROFILEAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + GETUSERIMAGEPROFILE;
	public static String UPDATEPASSWORDAPI = HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + UPDATEPASSWORD;
	public static String SENDFEEDBACKAPI =  HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + SENDFEEDBACK;
	public static String FORGOTPASSWORDAPI =  HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + FORGOTPASSWORD;
	public static String GETPICKUPDROPROUTEAPI =  HOST + HOSTADDRESS + MAINFOLDER + SUBFOLDER + LOGINCONTROLLER + GETPICKUPDROPROUTE;


}
