package no.my.craft.mini.world.crafting.adventure.games.ewguifrfiug;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;

public class BifuygrQoifghewr {
    private Activity _context;
    private boolean _isInitialized;

    // Starts the Mobile Ads SDK through a flattened state machine and logs the adapter status once it is ready.
    public void Initialize(){

        String state = "";
        outer: while (true) {
            switch (state.hashCode() ^ 0x31f ^ 0x159 ^ 0x39d ^ 0xae523774) {
                case -1593403356:
                {
                    BifuygrQoifghewr manager = this;
                    MobileAds.initialize(_context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            String step = "";
                            StringBuilder builder = null;
                            String tag = null;
                            steps: while (true) {
                                switch (step.hashCode() ^ 0x44 ^ 0x128 ^ 0x1be ^ 0x7d30f163) {
                                    case -1360081355:
                                        manager._isInitialized = true;
                                        step = "";
                                        continue;
                                    case -1045339527:
                                        tag = StringFog.decrypt("", "");
                                        step = "";
                                        continue;
                                    case -910235267:
                                    {
                                        // Branches on whether any adapter status was reported
                                        String emptyState = "";
                                        emptyCheck: while (true) {
                                            switch (emptyState.hashCode() ^ 0x1ce3dcdb) {
                                                case -2086178030:
                                                {
                                                    String emptyStep = "";
                                                    while (true) {
                                                        switch (emptyStep.hashCode() ^ 0x7ae636f9) {
                                                            case -1630789133:
                                                                emptyState = "";
                                                                continue emptyCheck;
                                                            case 486504633:
                                                                emptyState = "";
                                                                continue emptyCheck;
                                                            case 526019684:
                                                                emptyStep = initializationStatus.getAdapterStatusMap().isEmpty()
                                                                        ? ""
                                                                        : "";
                                                                continue;
                                                            case 922631890:
                                                                emptyStep = "";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case 828225172:
                                                    emptyState = "";
                                                    continue;
                                                case 1937413035:
                                                    step = "";
                                                    continue steps;
                                                case 1964177964:
                                                    step = "";
                                                    continue steps;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -906732454:
                                        builder.append(initializationStatus);
                                        step = "";
                                        continue;
                                    case -527151685:
                                        return;
                                    case -282243920:
                                        step = "";
                                        continue;
                                    case -33927053:
                                        manager.FeryHferiyasdfhjDFDefia();
                                        step = "";
                                        continue;
                                    case 305423162:
                                        Log.d(tag, builder.toString());
                                        step = "";
                                        continue;
                                    case 347874478:
                                        builder.append(StringFog.decrypt("", ""));
                                        step = "";
                                        continue;
                                    case 353429212:
                                        step = "";
                                        continue;
                                    case 850743544:
                                        step = "";
                                        continue;
                                    case 1579213333:
                                        builder = new StringBuilder();
                                        step = "";
                                        continue;
                                    case 1719343308:
                                        manager.NrieyHfcJHferGuiffjefjof();
                                        step = "";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    state = "";
                    continue;
                }
                case -729048359:
                case 340868515:
                    return;
                case -4987944:
                {
                    // Branches on whether the SDK was already initialized
                    String checkState = "";
                    initCheck: while (true) {
                        switch (checkState.hashCode() ^ 0x5814b723) {
                            case -1411857476:
                                checkState = "";
                                continue;
                            case -1124408225:
                            {
                                String checkStep = "";
                                while (true) {
                                    switch (checkStep.hashCode() ^ 0xef4ecd70) {
                                        case -994795373:
                                            checkState = "";
                                            continue initCheck;
                                        case -548197304:
                                            checkState = "";
                                            continue initCheck;
                                        case -445861199:
                                            checkStep = "";
                                            continue;
                                        case -361765580:
                                            checkStep = _isInitialized
                                                    ? ""
                                                    : "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -828273237:
                                state = "";
                                continue outer;
                            case -174657028:
                                state = "";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 372877247:
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

}
