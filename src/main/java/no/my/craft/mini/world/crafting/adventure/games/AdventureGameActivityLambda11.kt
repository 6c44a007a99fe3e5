/*
 * Runnable that later calls handleStrings with the activity and two strings captured at
 * construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

class AdventureGameActivityLambda11(
    private val activity: AdventureGameActivity,
    private val first: String,
    private val second: String
) : Runnable {
    override fun run() = AdventureGameActivity.handleStrings(activity, first, second)
}
