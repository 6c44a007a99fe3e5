/*
 * Passes a consent form load failure from the User Messaging Platform to a static handler on
 * AdventureGameActivity.
 */
package no.my.craft.mini.world.crafting.adventure.games

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class AdventureGameActivityLambda10 : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) =
        AdventureGameActivity.handleConsentFormLoadFailure(formError)
}
