/* Stand-in for the User Messaging Platform library (com.google.android.ump), which no registry serves here: the consent status lives in the app's SharedPreferences. */
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    /** The error that the next form load reports instead of a form; only a test sets it. */
    private static FormError nextLoadError;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        FormError error = nextLoadError;
        nextLoadError = null;
        if (error != null) {
            failure.onConsentFormLoadFailure(error);
        } else {
            success.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(context)));
        }
    }
}
