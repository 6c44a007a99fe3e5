/*
 * Hands each WorkInfo update from the observed source, null included, to the activity's
 * handleWorkInfo.
 */
package no.my.craft.mini.world.crafting.adventure.games

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

internal class WorkInfoObserver(private val activity: VersionCheckActivity) : Observer<WorkInfo> {
    override fun onChanged(value: WorkInfo?) {
        activity.handleWorkInfo(value)
    }
}
