/*
 * Forwards every click to onDialogFunctionClick with the dialog and the no-argument callback fixed
 * at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogFunctionClickListener(private val dialog: AlertDialog, private val function: () -> Unit): View.OnClickListener {
    override fun onClick(view: View) = onDialogFunctionClick(dialog, function, view)
}
