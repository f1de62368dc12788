/*
 * Full-screen WebView activity that renders whatever Preference last stored. With the view flag
 * set it loads the string as a URL with JavaScript; otherwise it draws the string as zoomable
 * inline HTML. A banner ad loads on every creation, and a static visit counter decides whether an
 * interstitial is prepared. Back first steps through WebView history. At the start of history it
 * either shows the interstitial, whose close listener finishes the activity, or finishes directly.
 */
package com.dalmeno.tokyo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebContent extends Activity {
	/**
	 * Static, so it counts creations across all instances for the life of the process and starts
	 * again at 0 in a new process.
	 */
	private static int adCnt = 0;
	private Preference pref;
	private AdView adView;
	private WebView webView_main;
	private String htmlStr;
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		// Ad load
		adView.loadAd(new AdRequest.Builder().build());
		
		// With the test below, adCnt % 9 == 3 holds on the 3rd, 12th, 21st… creation, once in
		// every nine; only then is interstitial assigned.
		adCnt++;
		// Show an interstitial ad on every ninth visit.
		if ((adCnt % 9) == 3) {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(pref.interstitial);
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdClosed() {
		        super.onAdClosed();
		        finish();
		    }
		});
		}
		
		webView_main = (WebView)findViewById(R.id.webView_main);
		loadContent();
	}
	
	@Override
	public void onDestroy(){ 
		adView.destroy(); 
		super.onDestroy(); 
	}
	
	@Override
	public boolean onKeyDown(int iKeyCode, KeyEvent event)
	{
		boolean retVal = true;

		// Check onKeyDown event for back button.
		if (iKeyCode == KeyEvent.KEYCODE_BACK) {

			/*
			 * If there is previous webpage, go back the previous webpage.
			 * Else, finish.
			 */
			if (webView_main.canGoBack())
				webView_main.goBack();
			else
			{
				// isLoaded stops an ad that is still downloading from blocking exit; in that case
				// the activity just finishes, and when the ad is shown, onAdClosed finishes it
				// instead.
				if ((adCnt % 9) == 3 && interstitial.isLoaded())
					interstitial.show();
				else
					finish();
			}
		} else {
			// Keys other than back get the default Activity handling and return value.
			retVal = super.onKeyDown(iKeyCode, event);
		}
		return retVal;
	}
	
	private void loadContent()
	{
		htmlStr = pref.getHtmlStr();
		
		if (pref.getViewHtml() == true)
		{
			// Display url link
			webView_main.setWebViewClient(new WebViewClient());
			// In URL mode the plain WebViewClient keeps link navigation inside this WebView, so
			// back can walk its history.
			webView_main.getSettings().setJavaScriptEnabled(true);
			webView_main.loadUrl(htmlStr);
		}
		else
			// Display html string
		{
			webView_main.loadDataWithBaseURL("", htmlStr, "text/html", "UTF-8", "");
			webView_main.getSettings().setBuiltInZoomControls(true);
			// Together with the wide viewport set below, the minimal initial scale makes the page
			// open zoomed out to fit its width.
			webView_main.setInitialScale(1);
			webView_main.setBackgroundColor(Color.TRANSPARENT);
			webView_main.setPadding(0, 0, 0, 0);
		    webView_main.getSettings().setUseWideViewPort(true);
			
	   	}
    }
}
