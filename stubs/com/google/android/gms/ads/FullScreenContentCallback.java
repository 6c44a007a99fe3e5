/* Stand-in for the Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: it serves no ads and answers on the main looper. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
