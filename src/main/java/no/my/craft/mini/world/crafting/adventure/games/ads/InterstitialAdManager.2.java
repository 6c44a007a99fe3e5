package no.my.craft.mini.world.crafting.adventure.games.ads;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;

public class InterstitialAdManager {

    private AdView adView;

    private AdListener adListener;

    private boolean _isInitialized;

    // Builds an ad request, attaches the listener and loads it into the banner view.
    private void loadAdRequest() {
        Initialize();

        if (!_isInitialized) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }
        if (adView == null) {
            Log.d(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    ""));
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdListener(adListener);

        adView.loadAd(adRequest);

        Log.d(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
    }
}
