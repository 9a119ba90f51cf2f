/*
 * Holds shared key names and app-wide mutable state as static members, so no instance is ever
 * needed. The final strings serve as preference, intent extra and login keys. The non-final fields
 * act as global variables that any code in the process can read and overwrite. The two
 * SharedPreferences references start null.
 */
package com.lorlero.masksingershow.com.facetracker.constant;

import android.content.Context;
import android.content.SharedPreferences;

public class AppsConstant {

	public static final String SHARED_PREF_NAME = "demo_twitter_oauth";
	public static final String SHARED_PREF_KEY_TOKEN = "demo_oauth_token";
	public static final String SHARED_PREF_KEY_SECRET = "demo_oauth_token_secret";
	public static final String IEXTRA_OAUTH_VERIFIER = "oauth_verifier";
	public static final String IEXTRA_OAUTH_TOKEN = "oauth_token";
	public static final String TWITTER_CALLBACK_URL = "x-demo-twitter://demotwitterlogin";
	public static final String IEXTRA_AUTH_URL = "auth_url";
	public static final String PREFS_NAME = "TwitterLogin"; 
	
	public static String Sender_id="YOUR_SENDER_ID";
	
	/**
	 * Starts null, so code must assign it before calling through it or the call throws
	 * NullPointerException.
	 */
	public static SharedPreferences mPrefs = null;
	public static final String TAG_NAME = "Top Rate";

	/**
	 * Also starts null and needs the same assignment before use.
	 */
	public static SharedPreferences mysharedpreferences=null;
	public static final String islogin = "islogin";
	/**
	 * MODE_PRIVATE keeps the preference file readable and writable only by the calling app.
	 */
	public static final int MODE = Context.MODE_PRIVATE;
	public static final String TwitterUserId = "usertwitterid";
	public static final String TwitterUserEmail = "usertwitteremail";
	
	/**
	 * These four are not final, unlike the keys around them, so any code can replace them at
	 * runtime.
	 */
	public static String userid = "userid";
	public static String username = "username";
	public static final String facebookid = "fbid";
	public static final String twitterid = "twid";
	public static String usertype = "usertype";
	public static String useremail = "useremail";
	public static final String userprofile = "userprofile";
	
	/**
	 * Entered address details are shared globally; all start empty except the country and state
	 * defaults below.
	 */
	public static String addname = "";
	public static String addemail = "";
	public static String addmobile = "";
	
	public static String addcountry = "Singapore";
	public static String addstate = "State";
	
	public static String addcity = "";
	public static long addcountryid = 0;
	public static String address = "";
	public static String addpincode = "";
	
	public static final String USERREGISTER = "userRegister";
	public static final String USERPROFILEIMAGE = "userImage";
	public static String catvalue = "jewelry";
	/**
	 * Counts and totals are kept as text, so they need parsing before any arithmetic.
	 */
	public static String addcountvalue = "0.0";
	public static String totalpricevalue = "0.0";
	public static final String firstname = "firstname";
	public static final String lastname = "lastname";
	public static final String usermobileno = "userMobile";
	public static final String userpassword = "userpassword";
	public static String facebookprofileimage = "img";
	
	public static String cimage = "img";
	public static int tabvalue = 0;
	public static int tabvalue1 = 0;
	public static String country = "country";
	
}
