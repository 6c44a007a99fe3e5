/* Stand-in for the Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: it serves no ads and answers on the main looper. */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
