/*
 * Drives the app from its launcher to the game screen under Robolectric, printing visible text on
 * the way. The main looper is idled until the launcher starts an activity or shows a dialog. If no
 * activity was started, any dialog is printed and the run stops. Otherwise the started intent
 * builds the game activity, whose input dialog is filled, submitted and read back.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: Robolectric is the host. Starts GameApplication and the launcher as the
 * manifest does, prints what each screen and dialog shows, and plays the engine's part once on the
 * game screen. `mvn -B test -Dtest=Start` (add `-Doffline=true` for no network).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * Walks depth-first in child order and prints only text views that have text; a view that is
     * not VISIBLE hides its whole subtree.
     */
    private fun print(title: String, view: View) {
        println("== $title")
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) println("  ${v.javaClass.simpleName}: ${v.text}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    /**
     * Prints the latest dialog only while it is showing; no dialog, or a dismissed one, prints
     * nothing.
     */
    private fun printDialog() { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { print("dialog", it.window!!.decorView) } }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start-up provider does this on a device; Robolectric does not run it.
        WorkManager.initialize(app, Configuration.Builder().build())
        if (System.getProperty("offline") == "true") {
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        val launcher = Robolectric.buildActivity(VersionCheckActivity::class.java).setup().get()
        print("launcher", launcher.window.decorView)
        var next = shadowOf(launcher).nextStartedActivity
        // Waits at most 400 rounds of 50 ms, about 20 seconds; each round idles the main looper so
        // that posted callbacks run.
        for (i in 0 until 400) {
            if (next != null || ShadowDialog.getLatestDialog()?.isShowing == true) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(launcher).nextStartedActivity
        }
        if (next == null) { printDialog(); return }
        println("files unpacked: " + app.filesDir.walk().filter { it.isFile }.joinToString { it.relativeTo(app.filesDir).path })
        // Building from the launcher's own intent hands the game screen whatever that intent
        // carried.
        val game = Robolectric.buildActivity(AdventureGameActivity::class.java, next).setup().get()
        print("game screen", game.window.decorView)
        printDialog()
        game.requestInput("Name", "Steve")
        shadowOf(Looper.getMainLooper()).idle()
        printDialog()
        // The latest dialog is taken to be the input dialog; the !! throws if it has no
        // R.id.editText view.
        val field = ShadowDialog.getLatestDialog().findViewById<BackDismissTextInputEditText>(R.id.editText)!!
        field.setText("Alex")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        println("engine reads back: value=${game.inputValue} state=${game.inputState}")
    }
}
