/*
 * Handles key events like ImeDoneKeyListener but delegates to AdventureGameActivity.handleImeKey,
 * passing the stored references plus the view, key code and event.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

class ImeKeyListener(
    private val inputMethodManager: InputMethodManager,
    private val editText: BackDismissTextInputEditText,
    private val activity: AdventureGameActivity,
    private val dialog: AlertDialog
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The boolean comes straight from handleImeKey; true consumes the event, while false lets
        // the view's default key handling run.
        return AdventureGameActivity.handleImeKey(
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
