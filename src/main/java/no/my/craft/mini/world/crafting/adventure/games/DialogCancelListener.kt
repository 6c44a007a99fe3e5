/*
 * Routes a dialog's cancel event to AdventureGameActivity.onDialogCancel with the activity and
 * text stored at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.DialogInterface

class DialogCancelListener(
    private val activity: AdventureGameActivity,
    private val text: String
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // Forwards the nullable dialog exactly as the framework supplies it, since no dialog is
        // stored here.
        AdventureGameActivity.onDialogCancel(activity, text, dialog)
    }
}
