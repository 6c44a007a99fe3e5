/*
 * Lets a dialog's text field turn back into a cancellation of that dialog before the keyboard can
 * use the key.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

/**
 * Back, while the keyboard is up, closes the keyboard and cancels the dialog that holds the field.
 */
class BackDismissTextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    /**
     * Set by the prompt builders after show(); while null, back only hides the keyboard.
     */
    var dialog: DialogInterface? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the up half acts; the down half goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
            dialog?.cancel()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
