package no.my.craft.mini.world.crafting.adventure.games

/**
 * Lets a plain () -> Unit call reach checkAppVersion on the activity.
 */
internal class ConnectionCheckCallback(private val activity: VersionCheckActivity) : () -> Unit {
    override fun invoke() {
        activity.checkAppVersion()
    }
}
