/* Stand-in for the User Messaging Platform library (com.google.android.ump), which no registry serves here: the consent status lives in the app's SharedPreferences. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/** A plain dialog in place of the consent form: Agree stores the consent, Back leaves it required. */
public class ConsentForm {
    private final ConsentInformation information;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("This app asks for your consent to show personalised ads.")
                .setPositiveButton("Agree", (dialog, which) -> {
                    information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .setOnCancelListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
