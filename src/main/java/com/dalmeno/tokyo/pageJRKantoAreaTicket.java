/*
 * Shows a screen of image buttons above a banner ad. onCreate inflates the layout, builds the ad
 * and attaches it to the AdLayout container, then looks up the buttons and wires their clicks. The
 * first button closes the screen. The second and third each store a one-image HTML page in the
 * shared Preference object and open WebContent to display it.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class pageJRKantoAreaTicket extends Activity {

	private ImageButton bn_jr_kanto_area_ticket_01;
	private ImageButton bn_jr_kanto_area_ticket_02;
	private ImageButton bn_jr_kanto_area_ticket_03;
	private ImageButton bn_jr_kanto_area_ticket_04;
	private ImageButton bn_jr_kanto_area_ticket_05;
	/**
	 * Created at the start of onCreate and read by the ad setup, the click animation and
	 * launchWebContent, so it must exist before any of them runs.
	 */
	private Preference pref;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_jr_kanto_area_ticket);

		pref = new Preference(this);

		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);

		adView.setAdSize(AdSize.SMART_BANNER);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Valid only after setContentView, because findViewById searches the inflated layout; the
		// cast requires AdLayout to be a LinearLayout.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		
		layout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// Order matters: setListener dereferences the button fields that findViews fills.
		findViews();
		setListener();
	}

	private void findViews() {
		bn_jr_kanto_area_ticket_01 = (ImageButton) findViewById(R.id.bn_jr_kanto_area_ticket_01);
		bn_jr_kanto_area_ticket_02 = (ImageButton) findViewById(R.id.bn_jr_kanto_area_ticket_02);
		bn_jr_kanto_area_ticket_03 = (ImageButton) findViewById(R.id.bn_jr_kanto_area_ticket_03);
		bn_jr_kanto_area_ticket_04 = (ImageButton) findViewById(R.id.bn_jr_kanto_area_ticket_04);
		bn_jr_kanto_area_ticket_05 = (ImageButton) findViewById(R.id.bn_jr_kanto_area_ticket_05);
	}

	/**
	 * The Intent carries no extras, so the HTML reaches WebContent only through pref, and it is
	 * stored before startActivity runs.
	 */
	private void launchWebContent(String str) {
		Intent intent = new Intent();
		pref.setHtmlStr(str);
		pref.setViewHtml(false);
		intent.setClass(pageJRKantoAreaTicket.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn_jr_kanto_area_ticket_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_jr_kanto_area_ticket_01.startAnimation(pref.scaleAnimation);
				// Finishing returns the user to the screen beneath this one in the back stack.
				finish();
			}
		});

		bn_jr_kanto_area_ticket_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_jr_kanto_area_ticket_02.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/jr_kanto_area_pass.jpg\"/></html>"
				);
			}
		});

		bn_jr_kanto_area_ticket_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_jr_kanto_area_ticket_03.startAnimation(pref.scaleAnimation);
				launchWebContent(
					"<html><center><img width=\"100%\" " +
					"src=\"file:///android_res/drawable/map_jr_kanto_area_pass.jpg\"/></html>"
				);
			}
		});
	}

	@Override
	public void onDestroy() {
		// The ad view is released before the activity's own teardown.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

}
