package no.my.craft.mini.world.crafting.adventure.games.ads;

public class InterstitialAdManager {
    private boolean isAdLoading;
    private int loadAttempts;

    public void loadAd() {
        // Nothing to do while a request is still in progress
        if (isAdLoading) {
            return;
        }
        // Passes true only while loadAttempts is still zero.
        requestAd(loadAttempts == 0);
    }
}
