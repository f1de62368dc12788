/*
 * Shows one screen of image buttons under an AdMob banner. onCreate inflates the layout, builds
 * the banner from the ad unit id held in pref, then looks up the buttons and wires their clicks.
 * The first button closes the screen, and buttons 02 to 05 each open WebContent on an HTML page
 * wrapping one bundled drawable image. The HTML reaches WebContent only through the Preference
 * object, written just before startActivity, because the intent carries no extras. onDestroy
 * releases the banner that onCreate created.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class pageOdaiba extends Activity {

    /**
     * Created in onCreate and released in onDestroy, so it must stay non-null between the two.
     */
    private AdView adView;
    private ImageButton bn_odaiba_01, bn_odaiba_02, bn_odaiba_03, bn_odaiba_04, bn_odaiba_05;
    /**
     * Built in onCreate with this activity as context; it supplies the ad unit id and the click
     * animation, and receives the HTML handed to WebContent.
     */
    private Preference pref;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_odaiba);

        pref = new Preference(this);

        //Admob
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The inflated layout must contain a LinearLayout with id AdLayout, or this cast or the
        // addView below fails.
        LinearLayout adlayout = (LinearLayout) findViewById(R.id.AdLayout);
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Order matters: findViews needs the views inflated by setContentView, and setListener
        // dereferences the fields findViews fills, so calling them in reverse throws a
        // NullPointerException.
        findViews();
        setListener();
    }

    private void findViews() {
        bn_odaiba_01 = (ImageButton) findViewById(R.id.bn_odaiba_01);
        bn_odaiba_02 = (ImageButton) findViewById(R.id.bn_odaiba_02);
        bn_odaiba_03 = (ImageButton) findViewById(R.id.bn_odaiba_03);
        bn_odaiba_04 = (ImageButton) findViewById(R.id.bn_odaiba_04);
        bn_odaiba_05 = (ImageButton) findViewById(R.id.bn_odaiba_05);
    }

    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        // The HTML and the flag are written before startActivity so they are already set when
        // WebContent starts, since the intent names only the target class.
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageOdaiba.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_odaiba_01.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                bn_odaiba_01.startAnimation(pref.scaleAnimation);
                // Ends this activity and returns to whichever screen started it; the scale
                // animation is started just before.
                finish();
            }
        });

        bn_odaiba_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odaiba_02.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/odaiba_ticket.jpg\"/></html>");
            }
        });

        bn_odaiba_03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odaiba_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_yurikamome.jpg\"/></html>");
            }
        });

        bn_odaiba_04.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odaiba_04.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/freebus_tokyo_bay_shuttle.jpg\"/></html>");
            }
        });

        bn_odaiba_05.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odaiba_05.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_yurikamome_route_wide.jpg\"/></html>");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true still tells the framework the options menu may be shown.
        return true;
    }

    public void onDestroy() {
        // Releases the banner before the activity's own teardown; this relies on onCreate having
        // set adView.
        adView.destroy();
        super.onDestroy();
    }
}
