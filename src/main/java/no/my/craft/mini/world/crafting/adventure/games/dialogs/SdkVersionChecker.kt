/*
 * Reports whether the running device's API level is at or above a given Android release, with each
 * public check delegating to one shared comparison.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.os.Build

object SdkVersionChecker {

    private fun isGreaterOrEqual(versionCode: Int): Boolean {
        // Uses >=, so a device running exactly the target release passes; for example, API 31
        // passes the S check.
        return Build.VERSION.SDK_INT >= versionCode
    }

    fun isAndroid12(): Boolean {
        return isGreaterOrEqual(Build.VERSION_CODES.S)
    }

    fun isMarshmallow(): Boolean {
        return isGreaterOrEqual(Build.VERSION_CODES.M)
    }

    fun isOreo(): Boolean {
        return isGreaterOrEqual(Build.VERSION_CODES.O)
    }

}
