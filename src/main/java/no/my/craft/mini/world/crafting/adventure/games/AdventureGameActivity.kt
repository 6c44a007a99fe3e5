/*
 * Runs the game screen's ads and its text and url prompts. On create it puts an AdView at the
 * bottom of the layout, wraps it in an InterstitialAdManager and asks for a consent update; the
 * ads start only when no consent form is available or the status is no longer REQUIRED, while a
 * failed update or form load is only logged. Each prompt method sets inputState back to
 * STATE_WAITING on the calling thread and then builds its dialog on the UI thread. Each handler
 * below that ends a prompt writes inputValue before inputState, and the companion holds the shared
 * dialog builders and listener bodies.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import no.my.craft.mini.world.crafting.adventure.games.ads.InterstitialAdManager
import no.my.craft.mini.world.crafting.adventure.games.databinding.GameScreenLayoutBinding

/**
 * The game screen. The game engine calls the public methods below from its own thread; the dialogs
 * they open leave their text in inputValue and their outcome in inputState for the engine to read.
 */
class AdventureGameActivity : AppCompatActivity() {
    /**
     * Created in onCreate and read by handleFlag and onFlagReady; reaching it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adManager: InterstitialAdManager
    /**
     * Read after each consent step to decide between showing a form and starting the ads; the
     * companion's dismissal handler reads it too.
     */
    private lateinit var consentInformation: ConsentInformation

    /**
     * Holds the edited text on submit, the starting text on cancel, or the url for url prompts;
     * volatile so a write on the UI thread is seen by the engine thread.
     */
    @Volatile
    var inputValue: String? = null

    /**
     * One of STATE_WAITING, STATE_DONE or STATE_CANCELLED.
     */
    @Volatile
    var inputState = STATE_WAITING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mainLayout)
        val adView = AdView(this)
        // The banner is built in code, stretched to full width and pinned to the bottom of the rl
        // layout.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        findViewById<RelativeLayout>(R.id.rl)!!.addView(adView, params)
        adManager = InterstitialAdManager(this, adView)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Asked on every create, so a consent already given is read again on the next start and no
        // form is shown then.
        consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ConsentInfoSuccessListener(this),
            ConsentInfoFailureListener()
        )
    }

    /**
     * Next step after a successful update: load the form if one exists, otherwise go straight to
     * the ads.
     */
    fun onConsentInfoUpdated() {
        if (consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(this, ConsentFormLoadListener(this), AdventureGameActivityLambda10())
        } else {
            startAds()
        }
    }

    fun onConsentFormLoaded(form: ConsentForm) {
        // A loaded form is shown only while consent is REQUIRED; otherwise it is dropped and the
        // ads start.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            form.show(this, AdventureGameActivityLambda14(this))
        } else {
            startAds()
        }
    }

    private fun startAds() {
        adManager.Initialize()
    }

    fun requestInput(first: String, second: String) {
        // Reset here, before the dialog exists, so a caller polling the state never reads the DONE
        // or CANCELLED left by the previous prompt.
        inputState = STATE_WAITING
        runOnUiThread(AdventureGameActivityLambda11(this, first, second))
    }

    /**
     * code is the InputType for the field; handleStringsWithCode shows how it picks the dialog.
     */
    fun requestInput(first: String, second: String, code: Int) {
        inputState = STATE_WAITING
        runOnUiThread(AdventureGameActivityLambda12(this, first, second, code))
    }

    fun setAdsVisible(flag: Boolean) {
        // Views may only be touched on the UI thread; runOnUiThread runs the task at once when the
        // caller is already on that thread.
        runOnUiThread(AdventureGameActivityLambda13(this, flag))
    }

    fun showAd(flag: Boolean) {
        runOnUiThread(FlagRunnable(this, flag))
    }

    /**
     * Only true shows an interstitial; false does nothing.
     */
    fun onFlagReady(flag: Boolean) {
        if (flag) {
            adManager.showInterstitial()
        }
    }

    // Asks before leaving the game for the url; the button opens it, back cancels.
    fun openUrl(url: String) {
        inputState = STATE_WAITING
        runOnUiThread {
            val dialog = AlertDialog.Builder(this, R.style.CustomDialog)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(UrlDialogCancelListener(this, url))
                .show()
            // The OK listener is replaced after show(), when the button exists, so a tap no longer
            // closes the dialog by itself and onDialogButtonClick decides what happens.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DialogClickListener(this, url, dialog))
        }
    }

    fun onDialogButtonClick(url: String, dialog: AlertDialog?, view: View) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        // dismiss() does not run the cancel listener, so the STATE_DONE set next is not
        // overwritten by onDialogCancelled.
        dialog?.dismiss()
        inputValue = url
        inputState = STATE_DONE
    }

    /**
     * Back or a tap outside: the url is still reported, but no activity was started and
     * STATE_CANCELLED tells the engine so.
     */
    fun onDialogCancelled(url: String?, di: DialogInterface) {
        inputValue = url
        inputState = STATE_CANCELLED
    }

    companion object {
        const val STATE_WAITING = 0
        const val STATE_DONE = 1
        const val STATE_CANCELLED = 2

        private const val TAG = "AdventureGameActivity"

        // A single-line dialog: first is the title, second the text it starts with.
        fun handleStrings(activity: AdventureGameActivity, first: String, second: String) {
            showSingleLine(activity, first, second, InputType.TYPE_CLASS_TEXT)
        }

        // code is an InputType; with the multi-line flag the dialog takes several lines.
        fun handleStringsWithCode(activity: AdventureGameActivity, first: String, second: String, code: Int) {
            // Kotlin's infix and binds tighter than ==, so the mask is applied first. Example:
            // TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_MULTI_LINE keeps the flag bit and gets the
            // multi-line dialog; plain TYPE_CLASS_TEXT masks to 0 and goes to showSingleLine.
            if (code and InputType.TYPE_TEXT_FLAG_MULTI_LINE == 0) {
                showSingleLine(activity, first, second, code)
                return
            }
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val binding = GameScreenLayoutBinding.inflate(activity.layoutInflater)
            val editText = binding.multiEditText
            editText.setText(second)
            binding.multiInput.hint = activity.getString(R.string.input_text)
            // This dialog has only an OK button; leaving without submitting means cancelling it,
            // which reports the starting text.
            val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
                .setTitle(first)
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(DialogCancelListener(activity, second))
                .show()
            // Links the field to this dialog so back in the field cancels it.
            editText.dialog = dialog
            editText.setOnEditorActionListener(AdventureGameActivityLambda15(manager, editText, activity, dialog))
            editText.setOnKeyListener(ImeKeyListener(manager, editText, activity, dialog))
            // Set after show(), once the button exists; OK submits whatever the field holds, the
            // untouched starting text included.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(ImeConfirmClickListener(manager, editText, activity, dialog))
        }

        /**
         * Builds the one-line prompt: a field with code as its input type, a send icon that
         * submits and a Cancel button that reports the starting text.
         */
        private fun showSingleLine(activity: AdventureGameActivity, first: String, second: String, code: Int) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.layoutInflater.inflate(R.layout.itemLayout, null)
            val input = view.findViewById<TextInputLayout>(R.id.input)!!
            val editText = view.findViewById<BackDismissTextInputEditText>(R.id.editText)!!
            editText.inputType = code
            editText.setText(second)
            // Example: TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD masks to the password
            // variation and gets the password hint; the visible-password variation masks to a
            // different value and gets the plain text hint.
            val password = code and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
            input.hint = activity.getString(if (password) R.string.input_password else R.string.input_text)
            val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
                .setTitle(first)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setOnCancelListener(DialogCancelListener(activity, second))
                .show()
            editText.dialog = dialog
            editText.setOnEditorActionListener(AdventureGameActivityLambda1(manager, editText, activity, dialog))
            editText.setOnKeyListener(ImeDoneKeyListener(manager, editText, activity, dialog))
            // The end icon becomes a send button that submits like Done.
            input.endIconMode = TextInputLayout.END_ICON_CUSTOM
            input.setEndIconDrawable(R.drawable.ic_baseline_send)
            input.setEndIconOnClickListener(ImeClickListener(manager, editText, activity, dialog))
            // Replaces the default listener after show(); because dismiss() skips the cancel
            // listener, the cancellation has to be recorded by the button itself.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(DialogButtonClickListener(activity, second, dialog))
        }

        /**
         * Every submit path ends here: keyboard hidden while the field still has its window token,
         * then value, then state, then the dialog closed, which leaves STATE_DONE in place since
         * dismiss() runs no cancel listener.
         */
        private fun submit(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                           activity: AdventureGameActivity, dialog: AlertDialog) {
            manager.hideSoftInputFromWindow(editText.windowToken, 0)
            activity.inputValue = editText.text.toString()
            activity.inputState = STATE_DONE
            dialog.dismiss()
        }

        /**
         * Done, Go, Send or a hardware Enter key-down submit; with a null event only actionId
         * counts. Returning false leaves other actions to the view.
         */
        fun onEditorActionFirst(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                                activity: AdventureGameActivity, dialog: AlertDialog,
                                view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_SEND || enter) {
                submit(manager, editText, activity, dialog)
                return true
            }
            return false
        }

        /**
         * Only Done submits, so other actions and Enter fall through to the multi-line field.
         */
        fun onEditorActionSecond(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                                 activity: AdventureGameActivity, dialog: AlertDialog,
                                 view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit(manager, editText, activity, dialog)
                return true
            }
            return false
        }

        // Enter submits when the key goes up; both halves of the key press are consumed.
        fun handleImeDoneKey(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                             activity: AdventureGameActivity, dialog: AlertDialog,
                             v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Other keys return false so the field handles them.
            if (keyCode != KeyEvent.KEYCODE_ENTER) {
                return false
            }
            if (event?.action == KeyEvent.ACTION_UP) {
                submit(manager, editText, activity, dialog)
            }
            return true
        }

        // In the multi-line field plain Enter makes a new line; Ctrl+Enter submits.
        fun handleImeKey(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                         activity: AdventureGameActivity, dialog: AlertDialog,
                         v: View?, keyCode: Int, event: KeyEvent?): Boolean =
            event?.isCtrlPressed == true && handleImeDoneKey(manager, editText, activity, dialog, v, keyCode, event)

        /**
         * The clicked view is not used; this only submits.
         */
        fun hideKeyboardAndSubmit(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                                  activity: AdventureGameActivity, dialog: AlertDialog, v: View?) {
            submit(manager, editText, activity, dialog)
        }

        fun confirmImeAction(manager: InputMethodManager, editText: BackDismissTextInputEditText,
                             activity: AdventureGameActivity, dialog: AlertDialog, v: View?) {
            submit(manager, editText, activity, dialog)
        }

        /**
         * text is the starting text given when the dialog was built, not what was typed: typing
         * Alex over Steve and pressing back reports Steve.
         */
        fun onDialogCancel(activity: AdventureGameActivity, text: String, dialog: DialogInterface?) {
            activity.inputValue = text
            activity.inputState = STATE_CANCELLED
        }

        /**
         * dismiss() does not run the cancel listener, so the cancellation is recorded first by
         * hand.
         */
        fun onDialogButtonClick(activity: AdventureGameActivity, text: String, dialog: AlertDialog, v: View?) {
            onDialogCancel(activity, text, dialog)
            dialog.dismiss()
        }

        /**
         * Shows or hides the banner; the tests see its visibility follow flag.
         */
        fun handleFlag(activity: AdventureGameActivity, flag: Boolean) {
            activity.adManager.setAdVisible(flag)
        }

        // Consent is asked again until it is given; a dismissal that leaves it settled starts the ads.
        fun handleConsentFormDismissed(activity: AdventureGameActivity, formError: FormError?) {
            // formError is not looked at; only the status left after the dismissal decides.
            if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(activity), AdventureGameActivityLambda10())
            } else {
                activity.startAds()
            }
        }

        /**
         * Only logged as code and message under TAG; nothing here starts the ads.
         */
        fun onConsentInfoUpdateFailed(formError: FormError) {
            Log.w(TAG, "${formError.errorCode}: ${formError.message}")
        }

        fun handleConsentFormLoadFailure(formError: FormError) {
            Log.w(TAG, "${formError.errorCode}: ${formError.message}")
        }
    }
}
