/*
 * Deletes the given files, copies each named zip from the bundled assets into the cache directory,
 * then has the activity check the result. Failures show a restart dialog through runOnUiThread, so
 * run may be called off the main thread.
 */
package no.my.craft.mini.world.crafting.adventure.games

import android.content.Intent
import no.my.craft.mini.world.crafting.adventure.games.dialogs.copyInputStreamToFile
import no.my.craft.mini.world.crafting.adventure.games.dialogs.showRestartDialog
import java.io.File
import java.io.IOException

class ExtractAssetsTask(
    private val filesList: List<File>,
    private val zips: List<String>,
    private val activity: VersionCheckActivity
) {

    fun run() {
        filesList.forEach { file ->
            file.deleteRecursively()
        }
        zips.forEach { zip ->
            try {
                activity.assets.open("data" + activity.sep + zip).use { stream ->
                    val file = File(activity.cacheDir, zip)
                    copyInputStreamToFile(file, stream)
                }
            } catch (e: IOException) {
                activity.runOnUiThread {
                    // A message mentioning ENOSPC, such as "write failed: ENOSPC", passes false;
                    // other errors pass true.
                    showRestartDialog(activity, !e.message!!.contains("ENOSPC"))
                }
            }
        }
        try {
            // This check runs even after a failed copy, so a second dialog can follow.
            activity.verifyExtracted(zips)
        } catch (e: Exception) {
            activity.runOnUiThread {
                showRestartDialog(activity)
            }
        }
    }

    companion object {
        fun reportExtractionFailure(activity: VersionCheckActivity, e: IOException) {
            // A null message counts as not ENOSPC and passes true.
            showRestartDialog(activity, e.message?.contains("ENOSPC") != true)
        }

        // The assets are in place: the game screen takes over from the launcher.
        fun onExtractionFinished(activity: VersionCheckActivity) {
            activity.startActivity(Intent(activity, AdventureGameActivity::class.java))
            // Finishing removes the launcher from the back stack.
            activity.finish()
        }
    }
}
