/*
 * Routes a view click to AdventureGameActivity.hideKeyboardAndSubmit, passing the input method
 * manager, text field, activity and dialog held since construction along with the clicked view.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

/**
 * All four references stay fixed for the listener's lifetime.
 */
class ImeClickListener(
    private val inputMethodManager: InputMethodManager,
    private val editText: BackDismissTextInputEditText,
    private val activity: AdventureGameActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AdventureGameActivity.hideKeyboardAndSubmit(
            inputMethodManager,
            editText,
            activity,
            dialog,
            v
        )
    }
}
