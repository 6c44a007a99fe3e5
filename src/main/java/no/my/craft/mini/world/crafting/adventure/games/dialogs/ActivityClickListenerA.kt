/*
 * Forwards every click to onActivityClick, pairing the clicked view with the activity given at
 * construction.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.app.Activity
import android.view.View

class ActivityClickListenerA(private val activity: Activity): View.OnClickListener {
    override fun onClick(view: View) = onActivityClick(activity, view)
}
