package no.my.craft.mini.world.crafting.adventure.games.ads;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;

@SuppressWarnings("FieldCanBeLocal")
public class InterstitialAdManager {
    private InterstitialAdLoadCallback loadCallback;
    private boolean _isInitialized;
    private Activity _context;
    private boolean isLoading;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    // Requests a new interstitial ad unless one is already loading or loaded.
    private void loadInterstitialAd() {
        if (!_isInitialized) {
            Initialize();
        }
        if (isLoading) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        if (interstitialAd != null) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        isLoading = true;
        Log.d(StringFog.decrypt("", ""),
                StringFog.decrypt("",
                ""));
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(_context,
                StringFog.decrypt("",
                ""), adRequest, loadCallback);
    }

}
