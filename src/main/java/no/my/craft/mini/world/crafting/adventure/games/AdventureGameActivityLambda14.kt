/*
 * Forwards the consent form's dismissal to handleConsentFormDismissed, together with the activity
 * captured at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class AdventureGameActivityLambda14(
    private val activity: AdventureGameActivity
) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * The error is null when the form closed without a failure.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        AdventureGameActivity.handleConsentFormDismissed(activity, formError)
    }
}
