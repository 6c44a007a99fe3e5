/*
 * Starts the Mobile Ads SDK for the activity in _context. When the SDK reports completion it sets
 * _isInitialized, calls the onReadyForBanner and onReadyForInterstitial hooks and logs the
 * InitializationStatus. Both Initialize and the completion callback run as loops over a String
 * state: the state's hashCode, XORed with fixed constants, selects a case, and each case does one
 * step, assigns the next state and continues. Two decisions sit in nested loops of the same shape.
 * One reads _isInitialized in Initialize; the other reads whether the adapter status map is empty.
 * Which case follows which is set only by the state strings.
 */
package no.my.craft.mini.world.crafting.adventure.games.ewguifrfiug;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import no.my.craft.mini.world.crafting.adventure.games.StringFog;

/**
 * Subclasses can override the two empty hooks. The callback calls them through the captured
 * instance, so the overrides run on the actual object.
 */
public class AdsInitializer {
    /**
     * Passed to MobileAds.initialize, so it must hold an activity before Initialize runs.
     */
    protected Activity _context;
    /**
     * Keeps its default false until the completion callback sets it. The branch in Initialize
     * reads the current value, so a call made before completion still sees false.
     */
    protected boolean _isInitialized;

    // Called once the SDK is ready: the banner request, then the interstitial load.
    protected void onReadyForBanner() {
    }

    /**
     * Empty hook, called from the completion callback in the same way as onReadyForBanner.
     */
    protected void onReadyForInterstitial() {
    }

    // Starts the Mobile Ads SDK through a flattened state machine and logs the adapter status once it is ready.
    public void Initialize(){

        // Starting state. Every case either assigns a new state and continues or returns, and a
        // case that returns ends the method.
        String state = "aJ3aQaTith";
        outer: while (true) {
            // A value that matches no case reaches default, which continues with the state
            // unchanged.
            switch (state.hashCode() ^ 0x31f ^ 0x159 ^ 0x39d ^ 0xae523774) {
                case -1593403356:
                {
                    // Captures this for the anonymous listener, where this would mean the listener
                    // itself.
                    AdsInitializer manager = this;
                    // The call registers the callback, and Initialize goes on to its next state
                    // without waiting for completion; the callback's steps run when the SDK
                    // reports back.
                    MobileAds.initialize(_context, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            // The callback's own state loop. builder and tag start null and are
                            // filled by their cases, so the append and log cases depend on running
                            // after the cases that create them.
                            String step = "USt53xtoxz";
                            StringBuilder builder = null;
                            String tag = null;
                            steps: while (true) {
                                switch (step.hashCode() ^ 0x44 ^ 0x128 ^ 0x1be ^ 0x7d30f163) {
                                    case -1360081355:
                                        // Set inside the callback, so the flag reflects a
                                        // completed initialization rather than the call made in
                                        // Initialize.
                                        manager._isInitialized = true;
                                        step = "tGn9Dnfhbd";
                                        continue;
                                    case -1045339527:
                                        tag = StringFog.decrypt("", "");
                                        step = "kRMu9AJhpz";
                                        continue;
                                    case -910235267:
                                    {
                                        // Branches on whether any adapter status was reported
                                        String emptyState = "cS1Wqipvmh";
                                        emptyCheck: while (true) {
                                            // Inner loop for the empty-map decision. Its cases
                                            // lead into the emptyStep loop and from there back
                                            // here through continue emptyCheck, until a case
                                            // assigns step and continues the outer steps loop.
                                            switch (emptyState.hashCode() ^ 0x1ce3dcdb) {
                                                case -2086178030:
                                                {
                                                    String emptyStep = "TroFXeqrem";
                                                    while (true) {
                                                        switch (emptyStep.hashCode() ^ 0x7ae636f9) {
                                                            case -1630789133:
                                                                emptyState = "xjaYrhwjyv";
                                                                continue emptyCheck;
                                                            case 486504633:
                                                                emptyState = "HTeUIimhjj";
                                                                continue emptyCheck;
                                                            case 526019684:
                                                                // The one value read in this decision, whether the
                                                                // SDK reported any adapter status; it chooses one of
                                                                // two next steps.
                                                                emptyStep = initializationStatus.getAdapterStatusMap().isEmpty()
                                                                        ? "uhelgkadnw"
                                                                        : "MSVEeetvdm";
                                                                continue;
                                                            case 922631890:
                                                                emptyStep = "zUiwOxyura";
                                                                continue;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                                }
                                                case 828225172:
                                                    emptyState = "wUWLyjxsis";
                                                    continue;
                                                case 1937413035:
                                                    step = "OGGJGrxfpy";
                                                    continue steps;
                                                case 1964177964:
                                                    step = "hEEYNhzcbr";
                                                    continue steps;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -906732454:
                                        // Appends the status object's string form to the message.
                                        builder.append(initializationStatus);
                                        step = "b2Aswyuiat";
                                        continue;
                                    case -527151685:
                                        // Ends the callback.
                                        return;
                                    case -282243920:
                                        step = "be5whupoA4";
                                        continue;
                                    case -33927053:
                                        manager.onReadyForInterstitial();
                                        step = "mn8JTAAPvp";
                                        continue;
                                    case 305423162:
                                        // Writes the built message at debug level under tag.
                                        Log.d(tag, builder.toString());
                                        step = "DTw0aAyjat";
                                        continue;
                                    case 347874478:
                                        builder.append(StringFog.decrypt("", ""));
                                        step = "XiXGMxkipr";
                                        continue;
                                    case 353429212:
                                        step = "U89eQehjxp";
                                        continue;
                                    case 850743544:
                                        step = "uSPWAplcrq";
                                        continue;
                                    case 1579213333:
                                        // Creates the message builder used by the append and log
                                        // cases.
                                        builder = new StringBuilder();
                                        step = "5Q6t3xixxr";
                                        continue;
                                    case 1719343308:
                                        // The hooks run inside the SDK's completion callback, so
                                        // they are only reached after the SDK reports ready.
                                        manager.onReadyForBanner();
                                        step = "jS3WXhnqpr";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    state = "eSHvblymcu";
                    continue;
                }
                case -729048359:
                // Either of these two hash values ends Initialize.
                case 340868515:
                    return;
                case -4987944:
                {
                    // Branches on whether the SDK was already initialized
                    String checkState = "sFcGydazei";
                    initCheck: while (true) {
                        // Inner loop for the _isInitialized decision; its exits assign state and
                        // continue the outer loop.
                        switch (checkState.hashCode() ^ 0x5814b723) {
                            case -1411857476:
                                checkState = "e13k00wkuy";
                                continue;
                            case -1124408225:
                            {
                                String checkStep = "O466Byznhy";
                                while (true) {
                                    switch (checkStep.hashCode() ^ 0xef4ecd70) {
                                        case -994795373:
                                            checkState = "3DXNgtlyov";
                                            continue initCheck;
                                        case -548197304:
                                            checkState = "Zy0UcAYtsu";
                                            continue initCheck;
                                        case -445861199:
                                            checkStep = "8Px5Wizqfl";
                                            continue;
                                        case -361765580:
                                            // Reads the flag at this moment. It is still false
                                            // unless the completion callback of an earlier
                                            // initialize call has already run.
                                            checkStep = _isInitialized
                                                    ? "dTnI5iqvsr"
                                                    : "tilgTAzxwt";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -828273237:
                                state = "jtPO2vmesd";
                                continue outer;
                            case -174657028:
                                state = "EG3dknAJbn";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 372877247:
                    state = "WFPhuuxmje";
                    continue;
                default:
                    continue;
            }
        }
    }

}
