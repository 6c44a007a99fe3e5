/*
 * Decides on launch whether the bundled game data must be unpacked. With no connection it first
 * shows a dialog that can open network settings or be ignored; otherwise checkAppVersion compares
 * the stored version code with this build. A match goes straight on, and a mismatch shows the
 * loading layout and runs ExtractAssetsTask on a new thread. verifyExtracted checks that each zip
 * is in the cache directory and starts the unzip work, whose updates reach handleWorkInfo; the
 * version is stored only when that work succeeds.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkInfo
import no.my.craft.mini.world.crafting.adventure.games.archive.UnzipViewModel
import no.my.craft.mini.world.crafting.adventure.games.archive.UnzipWorker
import no.my.craft.mini.world.crafting.adventure.games.dialogs.ActivityClickListenerA
import no.my.craft.mini.world.crafting.adventure.games.dialogs.ActivityClickListenerB
import no.my.craft.mini.world.crafting.adventure.games.dialogs.DialogFunctionClickListener
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The launcher: checks the connection, copies and unzips the game data when the version changed,
 * then hands over to the game screen.
 */
class VersionCheckActivity : AppCompatActivity() {
    val sep: String = File.separator

    /**
     * lazy because an Activity cannot reach its preferences until it is attached to a context,
     * which happens after field initialisers run.
     */
    private val prefs by lazy { getSharedPreferences("version", Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mainLayout)
        val connectivity = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as offline.
        if (connectivity.activeNetworkInfo?.isConnected == true) {
            checkAppVersion()
        } else {
            showConnectionDialog()
        }
    }

    private fun showConnectionDialog() {
        val view = layoutInflater.inflate(R.layout.dialogLayout, null)
        // Not cancelable, so only its buttons leave it; restart and close belong to the restart
        // dialog and are hidden here.
        val dialog = AlertDialog.Builder(this, R.style.CustomDialog)
            .setTitle(R.string.conn_title)
            .setView(view)
            .setCancelable(false)
            .create()
        view.findViewById<TextView>(R.id.error_desc)!!.setText(R.string.conn_message)
        view.findViewById<View>(R.id.wifi)!!.setOnClickListener(ActivityClickListenerA(this))
        view.findViewById<View>(R.id.mobile)!!.setOnClickListener(ActivityClickListenerB(this))
        view.findViewById<View>(R.id.ignore)!!.setOnClickListener(DialogFunctionClickListener(dialog, ConnectionCheckCallback(this)))
        view.findViewById<View>(R.id.restart)!!.visibility = View.GONE
        view.findViewById<View>(R.id.close)!!.visibility = View.GONE
        dialog.show()
    }

    // The stored version tells whether the game data of this build is already unpacked.
    fun checkAppVersion() {
        // The default 0 means a fresh install always unpacks.
        if (prefs.getInt(VERSION, 0) == BuildConfig.VERSION_CODE) {
            ExtractAssetsTask.onExtractionFinished(this)
            return
        }
        setContentView(R.layout.loadingLayout)
        // Both lists fall back to empty when the folder cannot be listed.
        val files = filesDir.listFiles()?.toList() ?: emptyList()
        val zips = assets.list("data")?.toList() ?: emptyList()
        Thread { ExtractAssetsTask(files, zips, this).run() }.start()
    }

    fun verifyExtracted(zips: List<String>) {
        // Any zip missing from the cache throws FileNotFoundException before any work is queued.
        zips.forEach { zip ->
            if (!File(cacheDir, zip).isFile) throw FileNotFoundException(zip)
        }
        runOnUiThread {
            val model = UnzipViewModel(application, zips.toTypedArray())
            model.unzippingWorkObserver.observe(this, WorkInfoObserver(this))
            model.startOneTimeWorkRequest()
        }
    }

    fun handleWorkInfo(workInfo: WorkInfo?) {
        // A null WorkInfo and states such as ENQUEUED fall to the empty branch.
        when (workInfo?.state) {
            WorkInfo.State.RUNNING -> {
                // Example: progress 40 sets the bar to 40 and the text to the loading string, a
                // space and 40%.
                val progress = workInfo.progress.getInt(UnzipWorker.PROGRESS, 0)
                findViewById<ProgressBar>(R.id.progress_bar)!!.progress = progress
                findViewById<TextView>(R.id.tv_progress)!!.text = getString(R.string.loading) + " " + progress + "%"
            }
            WorkInfo.State.SUCCEEDED -> {
                // Stored only here, so an interrupted or failed unpack runs again on the next
                // launch.
                prefs.edit().putInt(VERSION, BuildConfig.VERSION_CODE).apply()
                runOnUiThread(ExtractionFinishedRunnable(this))
            }
            WorkInfo.State.FAILED -> {
                // The worker sets "restart" when the device ran out of space.
                val full = workInfo.outputData.getBoolean("restart", false)
                // Only the message differs; the tests show ENOSPC leads to the no_space dialog and
                // the other message to restart_game.
                runOnUiThread(ExtractionFailureRunnable(this, IOException(if (full) "ENOSPC" else "unzip failed")))
            }
            else -> {}
        }
    }

    companion object {
        const val VERSION = "version"
    }
}
