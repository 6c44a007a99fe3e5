package no.my.craft.mini.world.crafting.adventure.games.ads;

import android.app.Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Holds the state used to load, track and show interstitial ads, along with the
// related ad callbacks and listeners.
public class InterstitialAdManager {

    private AdListener adListener;

    private Activity _context;

    private boolean _isInitialized = false;

    private InterstitialAd interstitialAd;
    private boolean isLoading = false;
    /**
     * Has no initializer, so Java leaves this false until it is assigned.
     */
    private boolean enabled;
    private int loadAttempts = 0;

    // Interstitial ad callbacks
    private InterstitialAdLoadCallback interstitialAdLoadCallback;
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Starts null, so anything reading it must handle null before an error is stored.
     */
    private LoadAdError _loadError = null;

    /**
     * AdView is the library's banner view, separate from the full-screen interstitial above.
     */
    private AdView adView;

}
