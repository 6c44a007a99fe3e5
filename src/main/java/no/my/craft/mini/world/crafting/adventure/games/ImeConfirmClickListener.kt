/*
 * Routes a view click to AdventureGameActivity.confirmImeAction with the same four references
 * ImeClickListener takes, so the two differ only in which activity method runs.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

class ImeConfirmClickListener(
    private val inputMethodManager: InputMethodManager,
    private val editText: BackDismissTextInputEditText,
    private val activity: AdventureGameActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view, possibly null, is passed after the four stored values.
        AdventureGameActivity.confirmImeAction(
            inputMethodManager,
            editText,
            activity,
            dialog,
            v
        )
    }
}
