/*
 * Reports a failed consent-information update through a method called on the activity class, so no
 * activity instance is held.
 */
package no.my.craft.mini.world.crafting.adventure.games

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoFailureListener :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        AdventureGameActivity.onConsentInfoUpdateFailed(formError)
    }
}
