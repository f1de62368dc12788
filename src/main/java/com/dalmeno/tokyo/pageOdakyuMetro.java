/*
 * Presents a screen of image buttons below an AdMob banner. onCreate sets up the banner using the
 * ad unit id from pref, then finds the buttons and attaches click handlers. Button 01 finishes the
 * activity, and buttons 02 to 04 each open WebContent on a small HTML page showing one drawable
 * from the app's resources. The HTML is handed over by writing it into pref right before
 * startActivity, since the intent carries nothing but the target class. onDestroy frees the
 * banner.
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

public class pageOdakyuMetro extends Activity {

    /**
     * Lives from onCreate to onDestroy, where it is destroyed.
     */
    private AdView adView;
    private ImageButton bn_odakyu_metro_01, bn_odakyu_metro_02, bn_odakyu_metro_03, bn_odakyu_metro_04, bn_odakyu_metro_05;
    /**
     * Created per activity in onCreate; it provides the ad unit id and scale animation and takes
     * the HTML passed on to WebContent.
     */
    private Preference pref;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_odakyu_metro);

        pref = new Preference(this);

        //Admob
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // Requires a LinearLayout with id AdLayout in page_odakyu_metro, otherwise the cast or
        // addView fails.
        LinearLayout adlayout = (LinearLayout) findViewById(R.id.AdLayout);
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // findViews must follow setContentView, and setListener must follow findViews, or the
        // button fields are still null when listeners are attached.
        findViews();
        setListener();
    }

    private void findViews() {
        bn_odakyu_metro_01 = (ImageButton) findViewById(R.id.bn_odakyu_metro_01);
        bn_odakyu_metro_02 = (ImageButton) findViewById(R.id.bn_odakyu_metro_02);
        bn_odakyu_metro_03 = (ImageButton) findViewById(R.id.bn_odakyu_metro_03);
        bn_odakyu_metro_04 = (ImageButton) findViewById(R.id.bn_odakyu_metro_04);
        bn_odakyu_metro_05 = (ImageButton) findViewById(R.id.bn_odakyu_metro_05);
    }

    private void launchWebContent(String htmlStr) {
        Intent intent = new Intent();
        // WebContent gets its content from these pref calls, not from the intent, so they must run
        // before startActivity.
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageOdakyuMetro.this, WebContent.class);
        startActivity(intent);
    }

    private void setListener() {
        bn_odakyu_metro_01.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                bn_odakyu_metro_01.startAnimation(pref.scaleAnimation);
                // Closes this screen and goes back to the activity that opened it.
                finish();
            }
        });

        bn_odakyu_metro_02.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odakyu_metro_02.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/odakyu_tokyometro_pass.jpg\"/></html>");
            }
        });

        bn_odakyu_metro_03.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odakyu_metro_03.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_odakyu_line_route.jpg\"/></html>");
            }
        });

        bn_odakyu_metro_04.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bn_odakyu_metro_04.startAnimation(pref.scaleAnimation);
                launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_odakyu_metro.jpg\"/></html>");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are inflated, so the options menu stays empty even though true is returned.
        return true;
    }

    public void onDestroy() {
        // Frees the banner first, then lets Activity finish its teardown; adView must have been
        // set in onCreate.
        adView.destroy();
        super.onDestroy();
    }

}
