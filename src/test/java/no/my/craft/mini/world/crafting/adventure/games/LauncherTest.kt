/*
 * Robolectric tests of the launcher: the offline dialog and its buttons, the unpack of game data
 * on a new version, the shortcut when the stored version matches, the progress and failure screens
 * fed by WorkInfo, and the restart dialog. goOffline() is used where a test needs launch to stop
 * at the connection dialog instead of starting a background unpack. Stored versions go to the same
 * preferences file and key that VersionCheckActivity reads.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import no.my.craft.mini.world.crafting.adventure.games.dialogs.showRestartDialog
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun goOffline() =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun launch() = Robolectric.buildActivity(VersionCheckActivity::class.java).setup().get()

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /**
     * Takes the next intent the activity started, or null when there is none.
     */
    private fun nextStarted(activity: VersionCheckActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun offlineDialogOffersSettingsAndIgnoreGoesOnToTheVersionCheck() {
        goOffline()
        val activity = launch()
        val dialog = latestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.restart)!!.visibility)
        dialog.findViewById<View>(R.id.wifi)!!.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted(activity).action)
        dialog.findViewById<View>(R.id.mobile)!!.performClick()
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, nextStarted(activity).action)
        // The same version as stored: the version check goes on without starting a background unzip.
        app.getSharedPreferences("version", 0).edit().putInt("version", BuildConfig.VERSION_CODE).apply()
        // Ignore closes the dialog and continues to the version check, which sees the matching
        // version and opens the game screen.
        dialog.findViewById<View>(R.id.ignore)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(AdventureGameActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    @Test
    fun newVersionUnpacksTheGameDataThenOpensTheGameScreen() {
        // The app's start-up provider does this on a device; Robolectric does not run it.
        WorkManager.initialize(app, Configuration.Builder().build())
        // A leftover file that the unpack is expected to remove.
        File(app.filesDir, "old.txt").writeText("old")
        val activity = launch()
        var next = nextStarted(activity)
        // Polls up to 400 times, 50 ms apart, about 20 seconds in all, idling the main looper each
        // round so posts from the extraction thread and the work observer can run.
        for (i in 0 until 400) {
            if (next != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = nextStarted(activity)
        }
        assertEquals(AdventureGameActivity::class.java.name, next.component!!.className)
        // The unpacked data is in filesDir, the leftover file and the cached zip are gone, and the
        // version was stored.
        assertEquals("level one", File(app.filesDir, "levels/one.txt").readText().trim())
        assertFalse(File(app.filesDir, "old.txt").exists())
        assertFalse(File(app.cacheDir, "game.zip").exists())
        assertEquals(BuildConfig.VERSION_CODE, app.getSharedPreferences("version", 0).getInt("version", 0))
    }

    @Test
    fun sameVersionGoesStraightToTheGameScreen() {
        app.getSharedPreferences("version", 0).edit().putInt("version", BuildConfig.VERSION_CODE).apply()
        val activity = launch()
        assertEquals(AdventureGameActivity::class.java.name, nextStarted(activity).component!!.className)
        // The launcher finishes after handing over.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unzipProgressAndFailureReachTheScreen() {
        goOffline()
        val activity = launch()
        // The offline launch stops at the connection dialog; the loading layout is set by hand so
        // handleWorkInfo finds its views.
        activity.setContentView(R.layout.loadingLayout)
        fun info(state: WorkInfo.State, output: Data, progress: Data) =
            WorkInfo(UUID.randomUUID(), state, output, emptyList(), progress, 0)
        // Progress 40 gives Loading 40%.
        activity.handleWorkInfo(info(WorkInfo.State.RUNNING, Data.EMPTY, Data.Builder().putInt("progress", 40).build()))
        assertEquals("Loading 40%", activity.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
        // restart true in the output data gives the no_space message; without it, the restart_game
        // one.
        activity.handleWorkInfo(info(WorkInfo.State.FAILED, Data.Builder().putBoolean("restart", true).build(), Data.EMPTY))
        assertEquals(app.getString(R.string.no_space), latestDialog().findViewById<TextView>(R.id.error_desc)!!.text.toString())
        activity.handleWorkInfo(info(WorkInfo.State.FAILED, Data.EMPTY, Data.EMPTY))
        assertEquals(app.getString(R.string.restart_game), latestDialog().findViewById<TextView>(R.id.error_desc)!!.text.toString())
    }

    @Test
    fun missingGameDataShowsTheRestartDialogWhoseButtonsRestartOrClose() {
        goOffline()
        val activity = launch()
        // Run on the test thread with no files and one zip name, missing.zip; the restart_game
        // dialog follows.
        ExtractAssetsTask(emptyList(), listOf("missing.zip"), activity).run()
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.restart_game), dialog.findViewById<TextView>(R.id.error_desc)!!.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ignore)!!.visibility)
        // Restart starts a new VersionCheckActivity and finishes this one.
        dialog.findViewById<View>(R.id.restart)!!.performClick()
        assertEquals(VersionCheckActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(activity.isFinishing)

        val other = launch()
        showRestartDialog(other)
        // With the default restart value, close only finishes, and nothing new is started.
        latestDialog().findViewById<View>(R.id.close)!!.performClick()
        assertTrue(other.isFinishing)
        assertEquals(null, nextStarted(other))
    }
}
