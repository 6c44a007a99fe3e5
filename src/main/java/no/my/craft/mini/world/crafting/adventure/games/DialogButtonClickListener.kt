/*
 * Routes a view click to AdventureGameActivity.onDialogButtonClick with the activity, text and
 * dialog fixed at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogButtonClickListener(
    private val activity: AdventureGameActivity,
    private val text: String,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view may be null and is passed on unchanged.
        AdventureGameActivity.onDialogButtonClick(activity, text, dialog, v)
    }
}
