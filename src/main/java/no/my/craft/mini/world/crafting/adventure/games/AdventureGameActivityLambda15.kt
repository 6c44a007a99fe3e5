/*
 * Hands a text field's editor action to a second static handler on AdventureGameActivity, along
 * with the input method manager, text field, activity and dialog captured when the listener was
 * built.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

class AdventureGameActivityLambda15(
    private val manager: InputMethodManager,
    private val editText: BackDismissTextInputEditText,
    private val activity: AdventureGameActivity,
    private val dialog: AlertDialog
) : TextView.OnEditorActionListener {
    /**
     * Returns the Boolean from onEditorActionSecond, which tells the framework whether the action
     * was handled.
     */
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ) = AdventureGameActivity.onEditorActionSecond(manager, editText, activity, dialog, view, actionId, event)
}
