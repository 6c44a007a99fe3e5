/*
 * Forwards a dialog cancel to the activity with the nullable URL captured at construction and the
 * cancelled dialog.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.DialogInterface

class UrlDialogCancelListener(private val activity: AdventureGameActivity, private val url: String?) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        activity.onDialogCancelled(url, di)
    }
}
