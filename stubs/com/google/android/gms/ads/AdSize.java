// Stand-in for Google's ad SDK, which can't be had here: only the banner size that the app uses.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Only SMART_BANNER exists here, unlike the real AdSize.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
