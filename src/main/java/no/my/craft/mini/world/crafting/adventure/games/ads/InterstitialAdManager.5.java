package no.my.craft.mini.world.crafting.adventure.games.ads;

import android.app.Activity;
import android.util.Log;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;

public class InterstitialAdManager {
    private Activity _context;
    private boolean _isInitialized;
    private boolean isLoading;

    // Shows the interstitial ad on the UI thread and logs the load state.
    public void showInterstitial() {
        String s6 = "";
        l1: while (true) {
            switch (s6.hashCode() ^ 0x398 ^ 0x1ef ^ 0x112 ^ 0x5e99e4d9) {
                case -1956088041:
                case -553812467:
                case 243272498:
                    return;
                case -14854443:
                    Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    s6 = "";
                    continue;
                case 39921195:
                    _context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String s4 = "";
                            StringBuilder sb = null;
                            String s5 = null;
                            l1: while (true) {
                                switch (s4.hashCode() ^ 0x44 ^ 0xd3 ^ 0x5b ^ 0x9d41d5d7) {
                                    case -2082819371:
                                        sb = new StringBuilder();
                                        s4 = "";
                                        continue;
                                    case -1945763316:
                                        InterstitialAdManager.this.updateVisibility(false);
                                        s4 = "";
                                        continue;
                                    case -1242112356:
                                        InterstitialAdManager.this.interstitialAd.show(_context);
                                        s4 = "";
                                        continue;
                                    case -1152654062:
                                        return;
                                    case -943892255:
                                        String s7 = "";
                                        l2: while (true) {
                                            switch (s7.hashCode() ^ 0x92b4d3ba) {
                                                case -1658947535:
                                                    s4 = "";
                                                    continue l1;
                                                case -960185700:
                                                    String s8 = "";
                                                    while (true) {
                                                        switch (s8.hashCode() ^ 0x90f65daf) {
                                                            case -1258814213:
                                                                s7 = "";
                                                                continue l2;
                                                            case -851358983:
                                                                s8 = loadError == null ? "" : "";
                                                                continue;
                                                            case 1544049901:
                                                                s7 = "";
                                                                continue l2;
                                                            case 1687817683:
                                                                s8 = "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                case -217539215:
                                                    s7 = "";
                                                    continue;
                                                case 1396803424:
                                                    s4 = "";
                                                    continue l1;
                                                default:
                                                    continue;
                                            }
                                        }
                                    case -668052410:
                                        sb.append(StringFog.decrypt("", ""));
                                        s4 = "";
                                        continue;
                                    case -498709972:
                                        InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(InterstitialAdManager.this.fullScreenContentCallback);
                                        s4 = "";
                                        continue;
                                    case -386387264:
                                        sb.append(loadError);
                                        s4 = "";
                                        continue;
                                    case -20509696:
                                        s4 = "";
                                        continue;
                                    case 157976866:
                                        Log.d(s5, sb.toString());
                                        s4 = "";
                                        continue;
                                    case 418138941:
                                        s5 = StringFog.decrypt("", "");
                                        s4 = "";
                                        continue;
                                    case 705998989:
                                        InterstitialAdManager.this.logState();
                                        s4 = "";
                                        continue;
                                    case 1611463708:
                                        s4 = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    s6 = "";
                    continue;
                case 597171566:
                    Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                    s6 = "";
                    continue;
                case 1216204692:
                    String s2 = "";
                    l2: while (true) {
                        switch (s2.hashCode() ^ 0x79cb25cb) {
                            case -794174752:
                                s6 = "";
                                continue l1;
                            case -231574000:
                                s6 = "";
                                continue l1;
                            case 373306836:
                                String s3 = "";
                                while (true) {
                                    switch (s3.hashCode() ^ 0xc7777bb0) {
                                        case -888323595:
                                            s2 = "";
                                            continue l2;
                                        case -784210028:
                                            s2 = "";
                                            continue l2;
                                        case 1860335812:
                                            s3 = !_isInitialized ? "" : "";
                                            continue;
                                        case 2145540211:
                                            s3 = "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            case 1772232514:
                                s2 = "";
                                continue;
                            default:
                                continue;
                        }
                    }
                case 1221665046:
                    String s = "";
                    l4: while (true) {
                        switch (s.hashCode() ^ 0x8302c293) {
                            case 200660900:
                                String s12 = "";
                                while (true) {
                                    switch (s12.hashCode() ^ 0x547daf4b) {
                                        case -2146350283:
                                            s = "";
                                            continue l4;
                                        case -497915369:
                                            s12 = "";
                                            continue;
                                        case -173424404:
                                            s12 = isLoading ? "" : "";
                                            continue;
                                        case 230439303:
                                            s = "";
                                            continue l4;
                                        default:
                                            continue;
                                    }
                                }
                            case 225129819:
                                s6 = "";
                                continue l1;
                            case 552921259:
                                s = "";
                                continue;
                            case 1701418295:
                                s6 = "";
                                continue l1;
                            default:
                                continue;
                        }
                    }
                case 1494858851:
                    s6 = "";
                    continue;
                case 2096724394:
                    Initialize();
                    s6 = "";
                    continue;
                default:
                    continue;
            }
        }
    }
}
