/*
 * Adapts the User Messaging Platform form-load success callback by passing the loaded ConsentForm
 * straight to the owning activity instance.
 */
package no.my.craft.mini.world.crafting.adventure.games

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(private val activity: AdventureGameActivity) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        activity.onConsentFormLoaded(form)
    }
}
