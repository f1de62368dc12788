/*
 * Wraps one private SharedPreferences file named "Tokyo" so that activities can pass an HTML
 * string and a view-mode flag to each other. It also carries the ad unit IDs and a button-press
 * animation that the screens share. Setters use commit(), which writes synchronously, so a value
 * set just before starting another activity is readable there through a new Preference.
 */
package com.dalmeno.tokyo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.ScaleAnimation;

public class Preference {

	private Context context = null;
	private static final String PREF_VIEWHTML = "Tokyo_ViewHtml";
	private static final String PREF_HTMLSTR  = "Tokyo_HtmlStr";
	private static final String PREF = "Tokyo";
	public String adview = "ca-app-pub-0000000000000000/0000000000";
	public String interstitial = "ca-app-pub-0000000000000000/0000000001";
	public ScaleAnimation scaleAnimation;
	
	public Preference(Context cnt) {
		context = cnt;
		// Scales from 100% to 120% about the view's own centre (pivot 0.5, 0.5 relative to self)
		// over 100 ms.
		scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f); 
		scaleAnimation.setDuration(100);
	}

	public String getHtmlStr() {
		// Restore preferences
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// Returns the empty string when nothing has been saved yet.
		return settings.getString(PREF_HTMLSTR, "");
		
	}

	public void setHtmlStr(String htmlStr) {

		// We need an Editor object to make preference changes.
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		settings.edit().putString(PREF_HTMLSTR, htmlStr).commit();
		
	}
	
	public boolean getViewHtml() {
		boolean retVal = false;
		// Restore preferences
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// The flag is stored as the string "1" or "0"; a missing key reads as "0", so this returns
		// false until setViewHtml(true) is called.
		String tmpStr = settings.getString(PREF_VIEWHTML, "0");
		
		if (tmpStr.equals("1"))
			retVal = true;
		
		return retVal;
	}
	
	public void setViewHtml(boolean check)
	{
		// We need an Editor object to make preference changes.
		SharedPreferences settings = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		
		if (check == true)
			settings.edit().putString(PREF_VIEWHTML, "1").commit();
		else
			settings.edit().putString(PREF_VIEWHTML, "0").commit();
	}
}
