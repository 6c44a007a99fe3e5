/*
 * Packages the activity and an IOException into a Runnable, so the failure report can be posted
 * and run later.
 */
package no.my.craft.mini.world.crafting.adventure.games

import java.io.IOException

internal class ExtractionFailureRunnable(
    private val activity: VersionCheckActivity,
    private val exception: IOException
) : Runnable {
    override fun run() {
        ExtractAssetsTask.reportExtractionFailure(activity, exception)
    }
}
