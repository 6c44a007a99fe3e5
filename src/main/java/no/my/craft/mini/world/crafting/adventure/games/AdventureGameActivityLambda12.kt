/*
 * Runnable that later calls handleStringsWithCode with the activity, two strings and an integer
 * code captured at construction.
 */
package no.my.craft.mini.world.crafting.adventure.games

class AdventureGameActivityLambda12(
    private val activity: AdventureGameActivity,
    private val first: String,
    private val second: String,
    private val code: Int
) : Runnable {
    override fun run() = AdventureGameActivity.handleStringsWithCode(activity, first, second, code)
}
