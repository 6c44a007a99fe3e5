/*
 * Hands the boolean fixed at construction to the activity whenever run executes.
 */
package no.my.craft.mini.world.crafting.adventure.games

class FlagRunnable(private val activity: AdventureGameActivity, private val flag: Boolean) : Runnable {
    override fun run() {
        activity.onFlagReady(flag)
    }
}
