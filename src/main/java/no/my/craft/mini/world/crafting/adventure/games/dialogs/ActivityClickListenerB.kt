/*
 * Forwards every click to onActivityClickTwo, pairing the clicked view with the activity given at
 * construction.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.app.Activity
import android.view.View

class ActivityClickListenerB(private val activity: Activity): View.OnClickListener {
    override fun onClick(view: View) = onActivityClickTwo(activity, view)
}
