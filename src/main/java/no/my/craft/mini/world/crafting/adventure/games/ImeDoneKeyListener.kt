/*
 * Handles key events on a view by delegating to AdventureGameActivity.handleImeDoneKey with the
 * stored input method manager, text field, activity and dialog.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

class ImeDoneKeyListener(
    private val inputMethodManager: InputMethodManager,
    private val editText: BackDismissTextInputEditText,
    private val activity: AdventureGameActivity,
    private val dialog: AlertDialog
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returns that method's result unchanged; under View.OnKeyListener, true marks the key
        // event as consumed so the view does not process it further.
        return AdventureGameActivity.handleImeDoneKey(
            inputMethodManager,
            editText,
            activity,
            dialog,
            v,
            keyCode,
            event
        )
    }
}
