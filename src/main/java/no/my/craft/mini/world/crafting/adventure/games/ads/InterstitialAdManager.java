/*
 * Loads and shows a banner AdView and one interstitial ad, building on the initialization state
 * inherited from AdsInitializer. The constructor creates three callbacks that write the shared
 * fields interstitialAd, isLoading, _loadError and loadAttempts. loadAd and requestAd start a
 * request and use loadAttempts to decide whether the banner is requested as well. The UI-thread
 * task in showInterstitial hides the banner, attaches the dismissal callback and calls show.
 * Dismissing the ad clears it, shows the banner again and calls loadAd, so each shown ad leads to
 * the next request. Whether the banner actually appears also depends on the enabled flag that
 * setAdVisible sets.
 */
package no.my.craft.mini.world.crafting.adventure.games.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;
import no.my.craft.mini.world.crafting.adventure.games.ewguifrfiug.AdsInitializer;

// Holds the state used to load, track and show interstitial ads, along with the
// related ad callbacks and listeners.
public class InterstitialAdManager extends AdsInitializer {

    /**
     * Banner listener; on a banner load it calls updateVisibility(true), which still leaves the
     * banner GONE while enabled is false.
     */
    private AdListener adListener;

    /**
     * Non-null means an ad has loaded and has not yet been dismissed; while it is set,
     * loadInterstitialAd returns without requesting another.
     */
    private InterstitialAd interstitialAd;
    /**
     * True from the start of an interstitial request until either load callback runs; it blocks
     * duplicate requests in both loadAd and loadInterstitialAd.
     */
    private boolean isLoading = false;
    /**
     * Starts false, so the banner stays GONE until setAdVisible(true) is called.
     */
    private boolean enabled;
    /**
     * Counts failed interstitial loads only and is never reset here; loadAd requests the banner
     * only while it is zero.
     */
    private int loadAttempts = 0;

    // Interstitial ad callbacks
    private InterstitialAdLoadCallback interstitialAdLoadCallback;
    /**
     * Attached to each ad just before it is shown, so the reload on dismissal applies to every ad.
     */
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Last load failure; a later successful load clears it, and it is written into the debug logs.
     */
    private LoadAdError _loadError = null;

    /**
     * May be null; loadAdRequest checks for this, but updateVisibility does not.
     */
    private AdView adView;

    /**
     * Stores the activity in the inherited _context, which load, show and runOnUiThread all use;
     * no ad is requested here.
     */
    public InterstitialAdManager(Activity activity, AdView adView) {
        this._context = activity;
        this.adView = adView;
        adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                updateVisibility(true);
            }
        };
        interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Keeping the ad and clearing the flag and the old error means later load calls
                // skip until the ad is dismissed.
                interstitialAd = ad;
                isLoading = false;
                _loadError = null;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clearing isLoading lets the next loadAd retry; nothing here retries on its own.
                _loadError = error;
                loadAttempts++;
                isLoading = false;
            }
        };
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad is dropped first because loadInterstitialAd returns early while
                // interstitialAd is non-null, and the loadAd call below would otherwise do
                // nothing.
                interstitialAd = null;
                updateVisibility(true);
                // With no failures so far, this also reloads the banner, because loadAd passes
                // loadAttempts == 0.
                loadAd();
            }
        };
    }

    // Once the SDK is ready: the banner first, then the interstitial.
    @Override
    protected void onReadyForBanner() {
        // Hook called by the base class; it only delegates to the banner request.
        loadAdRequest();
    }

    @Override
    protected void onReadyForInterstitial() {
        // Hook called by the base class; it only delegates to the interstitial request, which
        // applies its own guards.
        loadInterstitialAd();
    }

    /**
     * The banner request is optional, but the interstitial request is always attempted.
     */
    private void requestAd(boolean withBanner) {
        if (withBanner) {
            loadAdRequest();
        }
        loadInterstitialAd();
    }

    // The banner shows only while it is enabled and no interstitial covers it.
    private void updateVisibility(boolean visible) {
        // Both flags must be true; for example, updateVisibility(true) with enabled false still
        // sets GONE.
        adView.setVisibility(visible && enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes all shared load state on one debug line; the show task calls it.
     */
    private void logState() {
        Log.d("InterstitialAdManager", "initialized=" + _isInitialized + " loading=" + isLoading
                + " loaded=" + (interstitialAd != null) + " attempts=" + loadAttempts + " error=" + _loadError);
    }

    // Builds an ad request, attaches the listener and loads it into the banner view.
    private void loadAdRequest() {
        // Initialize runs on every banner request, unlike in loadInterstitialAd; if the SDK is
        // still not initialized afterwards, no request is made.
        Initialize();

        if (!_isInitialized) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        // A missing banner view only logs and returns, so the interstitial path can still go
        // ahead.
        if (adView == null) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // The listener is attached before loading so that this load's completion reaches
        // onAdLoaded.
        adView.setAdListener(adListener);

        adView.loadAd(adRequest);

        Log.d(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
    }

    // Requests a new interstitial ad unless one is already loading or loaded.
    private void loadInterstitialAd() {
        // Initialize is called only when not yet initialized, and the flag is not checked again
        // afterwards, so the request goes ahead either way.
        if (!_isInitialized) {
            Initialize();
        }
        if (isLoading) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        // A loaded ad that has not been shown is kept rather than replaced.
        if (interstitialAd != null) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        // The flag is set before the asynchronous load, so a second call made before a callback
        // arrives returns early.
        isLoading = true;
        Log.d(StringFog.decrypt("", ""),
                StringFog.decrypt("",
                ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit identifier comes from StringFog.decrypt, and the result arrives in
        // interstitialAdLoadCallback.
        InterstitialAd.load(_context,
                StringFog.decrypt("",
                ""), adRequest, interstitialAdLoadCallback);
    }

	/**
	 * adView must be set before calling, or updateVisibility throws NullPointerException.
	 */
	public void setAdVisible(boolean visible) {
		// enabled is set before updateVisibility reads it, so setAdVisible(false) always hides the
		// banner and setAdVisible(true) shows it.
		enabled = visible;
		updateVisibility(visible);
	}

    // Shows the interstitial ad on the UI thread and logs the load state.
    public void showInterstitial() {
        // Runs as a loop over a state string: each pass switches on a value derived from
        // state.hashCode(), performs one step, assigns the next state and continues, and the
        // return cases end the method.
        String state = "rbu2bruyyw";
        outer: while (true) {
            switch (state.hashCode() ^ 0x398 ^ 0x1ef ^ 0x112 ^ 0x5e99e4d9) {
                case -1956088041:
                case -553812467:
                case 243272498:
                    return;
                case -14854443:
                    Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    state = "aJ3a0exyae";
                    continue;
                case 39921195:
                    // The task is only posted; showInterstitial goes on without waiting for it to
                    // run on the UI thread.
                    _context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the same scheme as the outer loop; its cases hide the banner,
                            // attach the callback, show the ad, log the state and build a message
                            // that includes _loadError.
                            String step = "USt5rrzkne";
                            StringBuilder builder = null;
                            String tag = null;
                            steps: while (true) {
                                switch (step.hashCode() ^ 0x44 ^ 0xd3 ^ 0x5b ^ 0x9d41d5d7) {
                                    case -2082819371:
                                        builder = new StringBuilder();
                                        step = "kRMuHnia5n";
                                        continue;
                                    case -1945763316:
                                        // Hides the banner while the interstitial covers the
                                        // screen; the dismissal callback shows it again.
                                        InterstitialAdManager.this.updateVisibility(false);
                                        step = "cS1Wnkeulp";
                                        continue;
                                    case -1242112356:
                                        InterstitialAdManager.this.interstitialAd.show(_context);
                                        step = "0l9H2aMbaH";
                                        continue;
                                    case -1152654062:
                                        return;
                                    case -943892255:
                                        // Nested loops choose the next step depending on whether a
                                        // load error is recorded.
                                        String errorState = "O5QLkALhbz";
                                        errorCheck: while (true) {
                                            switch (errorState.hashCode() ^ 0x92b4d3ba) {
                                                case -1658947535:
                                                    step = "SvEKAbxvbq";
                                                    continue steps;
                                                case -960185700:
                                                    String errorStep = "eN4KuekakA";
                                                    while (true) {
                                                        switch (errorStep.hashCode() ^ 0x90f65daf) {
                                                            case -1258814213:
                                                                errorState = "MSVE2pogii";
                                                                continue errorCheck;
                                                            case -851358983:
                                                                // This is the only branch in the error check, and it
                                                                // depends solely on whether _loadError is null.
                                                                errorStep = _loadError == null ? "c9qENyqlcg" : "4XKyqhrtzq";
                                                                continue;
                                                            case 1544049901:
                                                                errorState = "sEPHhhrero";
                                                                continue errorCheck;
                                                            case 1687817683:
                                                                errorStep = "OGGJnpkyal";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                case -217539215:
                                                    errorState = "hEEYkfzasf";
                                                    continue;
                                                case 1396803424:
                                                    step = "UODya2jxhh";
                                                    continue steps;
                                                default:
                                                    continue;
                                            }
                                        }
                                    case -668052410:
                                        builder.append(StringFog.decrypt("", ""));
                                        step = "LfWyPfcva7";
                                        continue;
                                    case -498709972:
                                        // Setting the callback on this ad instance is what makes
                                        // its dismissal trigger the next load.
                                        InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(InterstitialAdManager.this.fullScreenContentCallback);
                                        step = "U89eKiiwie";
                                        continue;
                                    case -386387264:
                                        // Appends the error's string form; StringBuilder writes
                                        // "null" when no error is stored.
                                        builder.append(_loadError);
                                        step = "qOr5rlwa6j";
                                        continue;
                                    case -20509696:
                                        step = "SkywFwABug";
                                        continue;
                                    case 157976866:
                                        // The tag is the value assigned in the case that calls
                                        // StringFog.decrypt for it.
                                        Log.d(tag, builder.toString());
                                        step = "5Q6t0wjxnu";
                                        continue;
                                    case 418138941:
                                        tag = StringFog.decrypt("", "");
                                        step = "EkjLkynwhf";
                                        continue;
                                    case 705998989:
                                        InterstitialAdManager.this.logState();
                                        step = "e13kTsqjaN";
                                        continue;
                                    case 1611463708:
                                        step = "IOddjvkbug";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    state = "wiHyitcorf";
                    continue;
                case 597171566:
                    Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    state = "y6wTAQobdr";
                    continue;
                case 1216204692:
                    // The next outer state is chosen from the result of the _isInitialized test
                    // further down.
                    String initState = "zMkjjaWbti";
                    initCheck: while (true) {
                        switch (initState.hashCode() ^ 0x79cb25cb) {
                            case -794174752:
                                state = "tilgLAIizk";
                                continue outer;
                            case -231574000:
                                state = "EG3dooigvo";
                                continue outer;
                            case 373306836:
                                String initStep = "49m7FulgAK";
                                while (true) {
                                    switch (initStep.hashCode() ^ 0xc7777bb0) {
                                        case -888323595:
                                            initState = "pMUl6cdA9f";
                                            continue initCheck;
                                        case -784210028:
                                            initState = "VMnQIswbco";
                                            continue initCheck;
                                        case 1860335812:
                                            // The only condition in this block; it picks one of
                                            // two steps depending on initialization.
                                            initStep = !_isInitialized ? "ELWXfcjhtv" : "C5wLBmakrz";
                                            continue;
                                        case 2145540211:
                                            initStep = "t1ultmwsyd";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            case 1772232514:
                                initState = "LODfFcaTfp";
                                continue;
                            default:
                                continue;
                        }
                    }
                case 1221665046:
                    // Picks the next outer state depending on whether a load is still in progress.
                    String loadingState = "h6aT9uA5ip";
                    loadingCheck: while (true) {
                        switch (loadingState.hashCode() ^ 0x8302c293) {
                            case 200660900:
                                String loadingStep = "G5nXA0ikzm";
                                while (true) {
                                    switch (loadingStep.hashCode() ^ 0x547daf4b) {
                                        case -2146350283:
                                            loadingState = "dUV3Byqreg";
                                            continue loadingCheck;
                                        case -497915369:
                                            loadingStep = "gOoebrgklA";
                                            continue;
                                        case -173424404:
                                            // The only condition in this block; it picks a
                                            // different step while isLoading is true.
                                            loadingStep = isLoading ? "L14Nggoyez" : "mOLT6xypcl";
                                            continue;
                                        case 230439303:
                                            loadingState = "4z3bbculxo";
                                            continue loadingCheck;
                                        default:
                                            continue;
                                    }
                                }
                            case 225129819:
                                state = "0daCfpxabb";
                                continue outer;
                            case 552921259:
                                loadingState = "r1byWeAzic";
                                continue;
                            case 1701418295:
                                state = "aX3mYghdzv";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                case 1494858851:
                    state = "LxxibfdaEo";
                    continue;
                case 2096724394:
                    // Starts SDK initialization through the base class before the loop continues.
                    Initialize();
                    state = "iRk0Bjyhmz";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Public entry point for requesting ads, also called after each interstitial is dismissed.
     */
    public void loadAd() {
        // Nothing to do while a request is still in progress
        if (isLoading) {
            return;
        }
        // For example, with no failures loadAttempts is 0, so requestAd(true) loads both the
        // banner and the interstitial; after two failures, requestAd(false) loads only the
        // interstitial.
        requestAd(loadAttempts == 0);
    }
}
