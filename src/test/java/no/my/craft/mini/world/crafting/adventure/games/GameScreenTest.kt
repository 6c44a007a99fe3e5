/*
 * Robolectric tests that drive the game screen as the engine would: they call requestInput,
 * openUrl, setAdsVisible and showAd, work the dialogs through keys, buttons and cancel, and read
 * back inputValue, inputState and the banner's visibility. idle() runs queued main-looper work
 * before outcomes are checked. Consent and ad failures are set up by writing static fields through
 * reflection before the step that reads them.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.textfield.TextInputLayout
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    /**
     * Runs all tasks waiting on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, so the consent request is
     * already made.
     */
    private fun launch(): AdventureGameActivity = Robolectric.buildActivity(AdventureGameActivity::class.java).setup().get()

    // Opens the game screen and agrees on the consent form, which starts the ads.
    private fun startGame(): AdventureGameActivity {
        val activity = launch()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the callbacks after agreeing run, so the ads are started when this returns.
        idle()
        return activity
    }

    private fun banner(activity: AdventureGameActivity) = activity.findViewById<RelativeLayout>(R.id.rl)!!.getChildAt(0)

    /**
     * null picks the two-argument overload, which uses plain TYPE_CLASS_TEXT.
     */
    private fun inputDialog(activity: AdventureGameActivity, code: Int? = null): Dialog {
        if (code == null) activity.requestInput("Name", "Steve") else activity.requestInput("Name", "Steve", code)
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun field(dialog: Dialog) = dialog.findViewById<BackDismissTextInputEditText>(R.id.editText)!!

    /**
     * Idles first so pending writes land, then checks value, state and that the dialog closed.
     */
    private fun assertInput(activity: AdventureGameActivity, value: String, state: Int, dialog: Dialog) {
        idle()
        assertEquals(value, activity.inputValue)
        assertEquals(state, activity.inputState)
        assertFalse(dialog.isShowing)
    }

    /**
     * Writes a static field by name; the tests use it to make the next consent or ad call fail.
     */
    private fun setStatic(type: Class<*>, name: String, value: Any) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    @Test
    fun singleLineInputIsSubmittedByImeDoneEnterOrSendIcon() {
        val activity = launch()
        // Three ways to submit: Done with edited text, Enter with the text untouched, and the send
        // icon.
        var dialog = inputDialog(activity)
        assertEquals("Steve", field(dialog).text.toString())
        field(dialog).setText("Alex")
        field(dialog).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertInput(activity, "Alex", AdventureGameActivity.STATE_DONE, dialog)

        dialog = inputDialog(activity)
        // Only an Enter up is sent; the unchanged Steve comes back as DONE.
        field(dialog).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertInput(activity, "Steve", AdventureGameActivity.STATE_DONE, dialog)

        dialog = inputDialog(activity)
        field(dialog).setText("Kim")
        dialog.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        assertInput(activity, "Kim", AdventureGameActivity.STATE_DONE, dialog)
    }

    @Test
    fun inputIsCancelledByBackOrTheCancelButton() {
        val activity = launch()
        var dialog = inputDialog(activity)
        field(dialog).setText("Alex")
        // Back arrives through onKeyPreIme as the keyboard would pass it; the typed Alex is
        // dropped and the starting Steve comes back.
        field(dialog).onKeyPreIme(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertInput(activity, "Steve", AdventureGameActivity.STATE_CANCELLED, dialog)

        dialog = inputDialog(activity)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertInput(activity, "Steve", AdventureGameActivity.STATE_CANCELLED, dialog)
    }

    @Test
    fun inputTypeCodeChoosesPasswordHintOrMultiLineDialog() {
        val activity = launch()
        // Class text with the password variation selects the password hint.
        var dialog = inputDialog(activity, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        assertEquals(activity.getString(R.string.input_password), dialog.findViewById<TextInputLayout>(R.id.input)!!.hint)

        dialog = inputDialog(activity, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        val multi = dialog.findViewById<BackDismissTextInputEditText>(R.id.multiEditText)!!
        multi.setText("a\nb")
        // Plain Enter in the multi-line field does not submit; the dialog stays open.
        multi.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertTrue(dialog.isShowing)
        // The same key with META_CTRL_ON submits, and the text keeps its new line.
        multi.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, KeyEvent.META_CTRL_ON))
        assertInput(activity, "a\nb", AdventureGameActivity.STATE_DONE, dialog)

        dialog = inputDialog(activity, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK submits the untouched starting text.
        assertInput(activity, "Steve", AdventureGameActivity.STATE_DONE, dialog)
    }

    @Test
    fun urlDialogOpensTheUrlOrIsCancelled() {
        val activity = launch()
        activity.openUrl("https://example.org/")
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK starts an ACTION_VIEW intent for the url before reporting DONE.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/", opened.dataString)
        assertInput(activity, "https://example.org/", AdventureGameActivity.STATE_DONE, dialog)

        activity.openUrl("https://example.org/")
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // cancel() runs the cancel listener, so the url is reported with CANCELLED.
        dialog.cancel()
        assertInput(activity, "https://example.org/", AdventureGameActivity.STATE_CANCELLED, dialog)
    }

    @Test
    fun consentFormIsAskedAgainUntilAgreedThenAdsStart() {
        val activity = launch()
        val first = ShadowDialog.getLatestDialog()
        // Cancelling the first form leaves consent REQUIRED, so after idle a new form is loaded
        // and shown.
        first.cancel()
        idle()
        val second = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertNotSame(first, second)
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(activity).consentStatus)
        activity.setAdsVisible(true)
        idle()
        assertEquals(View.VISIBLE, banner(activity).visibility)

        // With consent given, the next start goes straight to the ads.
        val next = launch()
        next.setAdsVisible(true)
        idle()
        // No new dialog appeared: the latest is still the second form.
        assertEquals(second, ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, banner(next).visibility)
    }

    @Test
    fun consentErrorsAreLoggedAndShowNoForm() {
        // The consent update fails, so launching shows no form.
        setStatic(ConsentInformation::class.java, "nextUpdateError", FormError(1, "update failed"))
        val activity = launch()
        setStatic(UserMessagingPlatform::class.java, "nextLoadError", FormError(2, "load failed"))
        // Called directly to reach the form load, which fails too; both errors are logged as code
        // and message and no dialog is shown.
        activity.onConsentInfoUpdated()
        val logged = ShadowLog.getLogsForTag("AdventureGameActivity").map { it.msg }
        assertEquals(listOf("1: update failed", "2: load failed"), logged)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun interstitialHidesTheBannerWhileShownAndIsSkippedAfterALoadError() {
        val activity = startGame()
        activity.setAdsVisible(true)
        activity.showAd(true)
        // Called on the main thread, where runOnUiThread runs at once, so the banner is already
        // hidden while the interstitial is up, before any idle.
        assertEquals(View.GONE, banner(activity).visibility)
        idle()
        assertEquals(View.VISIBLE, banner(activity).visibility)

        // After a failed interstitial load, showAd leaves the banner as it was, while
        // setAdsVisible still controls it.
        setStatic(InterstitialAd::class.java, "nextLoadError", LoadAdError(3, "no fill"))
        val failed = startGame()
        failed.setAdsVisible(true)
        failed.showAd(true)
        assertEquals(View.VISIBLE, banner(failed).visibility)
        failed.setAdsVisible(false)
        assertEquals(View.GONE, banner(failed).visibility)
    }
}
