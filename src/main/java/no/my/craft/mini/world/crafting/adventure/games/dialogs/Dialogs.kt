/*
 * Helpers for the launcher's dialogs: a stream-to-file copy, the non-cancelable restart dialog,
 * and the click bodies that open network settings, restart, close or run a callback.
 */
package no.my.craft.mini.world.crafting.adventure.games.dialogs

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import no.my.craft.mini.world.crafting.adventure.games.R
import java.io.File
import java.io.InputStream

/**
 * Creates missing parent folders, overwrites the file and closes it; the input stream is left open
 * for the caller.
 */
fun copyInputStreamToFile(file: File, stream: InputStream) {
    file.parentFile?.mkdirs()
    file.outputStream().use { stream.copyTo(it) }
}

// restart false means the device is full: the dialog says no_space instead of restart_game.
fun showRestartDialog(activity: Activity, restart: Boolean = true) {
    // Reuses the connection dialog layout, hiding its three network buttons so only restart and
    // close remain.
    val view = activity.layoutInflater.inflate(R.layout.dialogLayout, null)
    val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
        .setTitle(R.string.sorry)
        .setView(view)
        .setCancelable(false)
        .create()
    view.findViewById<TextView>(R.id.error_desc)!!.setText(if (restart) R.string.restart_game else R.string.no_space)
    view.findViewById<View>(R.id.wifi)!!.visibility = View.GONE
    view.findViewById<View>(R.id.mobile)!!.visibility = View.GONE
    view.findViewById<View>(R.id.ignore)!!.visibility = View.GONE
    view.findViewById<View>(R.id.restart)!!.setOnClickListener(DialogActivityClickListenerA(dialog, activity))
    view.findViewById<View>(R.id.close)!!.setOnClickListener(DialogActivityClickListenerB(dialog, activity))
    dialog.show()
}

fun onActivityClick(activity: Activity, view: View) {
    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

fun onActivityClickTwo(activity: Activity, view: View) {
    activity.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
}

// Restarts the activity from scratch.
fun onDialogActivityClick(dialog: AlertDialog, activity: Activity, view: View) {
    dialog.dismiss()
    // A new instance of the same class is started before this one finishes.
    activity.startActivity(Intent(activity, activity.javaClass))
    activity.finish()
}

/**
 * Closes without starting anything.
 */
fun onDialogActivityClickTwo(dialog: AlertDialog, activity: Activity, view: View) {
    dialog.dismiss()
    activity.finish()
}

fun onDialogFunctionClick(dialog: AlertDialog, function: () -> Unit, view: View) {
    // The dialog is gone before function runs.
    dialog.dismiss()
    function()
}
