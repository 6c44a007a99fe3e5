package no.my.craft.mini.world.crafting.adventure.games.ads;

import com.google.android.gms.ads.AdView;

public class InterstitialAdManager {

	private AdView adView;

	private boolean enabled;

	/**
	 * adView must be set before calling, or getVisibility throws NullPointerException.
	 */
	public void setAdVisible(boolean visible) {
		enabled = visible;
		// Remembers the ad view's current visibility.
		loadAttempts = adView.getVisibility();
	}


    private int loadAttempts;
}
