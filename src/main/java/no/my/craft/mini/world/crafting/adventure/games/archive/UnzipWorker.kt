/*
 * Extracts one or more zip archives from the app's cache directory into its files directory as a
 * WorkManager coroutine job that runs in the foreground under a notification. doWork reads the
 * archive names from the input data and opens every archive first. It counts their entries and
 * then extracts each entry in turn, skipping paths that would leave the files directory and
 * reporting whole-number percent progress. An IOException ends the job with a failure carrying a
 * restart flag. Either way the archives are closed and deleted from the cache afterwards.
 */
package no.my.craft.mini.world.crafting.adventure.games.archive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import no.my.craft.mini.world.crafting.adventure.games.R
import no.my.craft.mini.world.crafting.adventure.games.dialogs.SdkVersionChecker
import no.my.craft.mini.world.crafting.adventure.games.dialogs.copyInputStreamToFile
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class UnzipWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Builds the notification that setForeground needs so the job can run as a foreground task; it
     * has no progress bar and reuses fixed strings.
     */
    private fun createForegroundInfo(): ForegroundInfo {

        // Notification channels exist only from Oreo on, so older versions go straight to the
        // builder; the channel's sound is set to null so it plays no sound.
        if (SdkVersionChecker.isOreo()) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = CHANNEL_DESC
            channel.setSound(null, null)

            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(appContext.getString(R.string.notification_title))
            .setContentText(appContext.getString(R.string.notification_description))
            .setSmallIcon(R.drawable.update)
            .build()

        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    override suspend fun doWork(): Result {

        // The caller must supply this name array, since the non-null assertion throws if it is
        // absent.
        val fileNames: Array<out String>  = inputData.getStringArray(EXTRA_KEY_IN_FILE)!!

        // Names are resolved against cacheDir, the same directory the archives are opened from.
        fun deleteFiles() {
            fileNames.forEach { file: String -> File(appContext.cacheDir, file).delete() }
        }

        setForeground(createForegroundInfo())

        val zipFiles = ArrayList<ZipFile>(fileNames.size)

        try {

            // All archives are opened before anything is extracted so the entry total is known up
            // front; a missing or corrupt archive throws an IOException here.
            zipFiles.apply {
                fileNames.forEach { file: String ->
                    add(ZipFile(File(appContext.cacheDir, file)))
                }
            }

            // This total is the denominator for progress; with zero entries the loop body never
            // runs, so it is never divided by.
            val totalEntries = zipFiles.sumOf { it.size() }

            var extracted = 0
            var lastProgress = 0

            zipFiles.forEach { fn ->
                fn.use { f ->
                    for (entry in f.entries()) {
                        f.getInputStream(entry).use {
                            File(appContext.filesDir, entry.name).apply {
                                // Skip entries whose path would leave the files directory
                                if (canonicalPath.startsWith(appContext.filesDir.canonicalPath + File.separator)) {
                                    if (entry.isDirectory) mkdirs() else copyInputStreamToFile(this, it)
                                }
                            }

                            extracted++

                            val progress = extracted * 100 / totalEntries
                            // Progress is sent only when the whole-number percent rises: with 400
                            // entries, 1 * 100 / 400 is 0, so the first update comes at entry 4.
                            if (progress > lastProgress) {
                                lastProgress = progress
                                setProgress(workDataOf(PROGRESS to progress))
                            }
                        }
                    }
                }
            }

            return Result.success()
        } catch (e: IOException) {
            // The restart flag is true only when the error message contains ENOSPC, the
            // out-of-space error code.
            return Result.failure(workDataOf("restart" to e.localizedMessage!!.contains("ENOSPC")))
        } finally {
            // Runs on success and on failure, so the archives are removed from the cache dir
            // either way, after closing any archive left open by a failure (closing twice does nothing).
            zipFiles.forEach { it.close() }
            deleteFiles()
        }
    }

    companion object {
        const val PROGRESS = "progress"

        const val CHANNEL_NAME = "no.my.craft.mini.world.crafting.adventure.games"
        const val CHANNEL_DESC = "Notifications from Craftsman Building Sim Games"
        const val CHANNEL_ID = "Craftsman Building Sim Games channel"

        const val NOTIFICATION_ID = 1

        /**
         * Key under which callers pass the array of archive names, resolved against cacheDir.
         */
        const val EXTRA_KEY_IN_FILE = "no.my.craft.mini.world.crafting.adventure.games.file"
    }
}
