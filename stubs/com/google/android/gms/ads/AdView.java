// Stand-in for Google's ad SDK, which can't be had here: a plain banner-sized view that shows no
// ad, with only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private static final int HEIGHT_DP = 50;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Shows nothing here, whereas the real loadAd fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}

	// A banner has a fixed height, so it never takes the room of the screen's buttons.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A fixed 50 dp height here, e.g. 100 px at density 2.
		int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}
}
