/*
 * Passes the consent-information success signal, which carries no data, on to the owning activity
 * instance.
 */
package no.my.craft.mini.world.crafting.adventure.games

import com.google.android.ump.ConsentInformation

class ConsentInfoSuccessListener(private val activity: AdventureGameActivity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        activity.onConsentInfoUpdated()
    }
}
