package no.my.craft.mini.world.crafting.adventure.games

/**
 * Lets a plain () -> Unit call reach checkAppVersionRename on the activity.
 */
internal class ConnectionCheckCallback(private val activity: BiyuwgrfTiwurg) : () -> Unit {
    override fun invoke() {
        activity.checkAppVersionRename()
    }
}
