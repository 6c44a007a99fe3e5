/*
 * Routes a button click to the activity with the URL and the possibly null dialog captured at
 * construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogClickListener(private val activity: AdventureGameActivity, private val url : String, private val dialog: AlertDialog?) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onDialogButtonClick(url, dialog, view)
    }
}
