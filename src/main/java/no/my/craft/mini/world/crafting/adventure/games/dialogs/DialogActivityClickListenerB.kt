/*
 * Forwards every click to onDialogActivityClickTwo with the dialog and activity fixed at
 * construction, binding each instance to one dialog.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogActivityClickListenerB(private val dialog: AlertDialog, private val activity: Activity): View.OnClickListener {
    override fun onClick(view: View) = onDialogActivityClickTwo(dialog, activity, view)
}
