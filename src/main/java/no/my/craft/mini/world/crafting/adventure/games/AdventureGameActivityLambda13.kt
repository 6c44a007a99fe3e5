/*
 * Runnable that later calls handleFlag with the activity and boolean captured at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

class AdventureGameActivityLambda13(
    private val activity: AdventureGameActivity,
    private val flag: Boolean
) : Runnable {
    override fun run() = AdventureGameActivity.handleFlag(activity, flag)
}
