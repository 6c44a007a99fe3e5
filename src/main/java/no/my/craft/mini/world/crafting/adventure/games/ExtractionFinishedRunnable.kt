/*
 * Wraps the activity in a Runnable that starts the extraction-finished handling when it runs.
 */
package no.my.craft.mini.world.crafting.adventure.games

internal class ExtractionFinishedRunnable(
    private val activity: VersionCheckActivity
) : Runnable {
    override fun run() {
        ExtractAssetsTask.onExtractionFinished(activity)
    }
}
