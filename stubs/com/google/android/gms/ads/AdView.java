/* Stand-in for the Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: it serves no ads and answers on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place on the screen; a load fills it with nothing and reports success. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
