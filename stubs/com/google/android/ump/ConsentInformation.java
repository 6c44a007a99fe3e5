/* Stand-in for the User Messaging Platform library (com.google.android.ump), which no registry serves here: the consent status lives in the app's SharedPreferences. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    /** The error that the next update reports; only a test sets it. */
    private static FormError nextUpdateError;

    private static final String STATUS = "consent_status";

    private final SharedPreferences preferences;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        FormError error = nextUpdateError;
        nextUpdateError = null;
        if (error != null) {
            failure.onConsentInfoUpdateFailure(error);
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }

    public int getConsentStatus() {
        // With nothing stored, this stub gives REQUIRED; the real library gives UNKNOWN until an
        // update succeeds.
        return preferences.getInt(STATUS, ConsentStatus.REQUIRED);
    }

    public boolean isConsentFormAvailable() {
        // Derived from the stored status here; the real library says whether a form is configured.
        return getConsentStatus() != ConsentStatus.OBTAINED;
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt(STATUS, status).apply();
    }
}
