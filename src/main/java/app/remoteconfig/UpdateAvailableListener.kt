/*
 * Receives Play app update info and, when the available version code is higher than the installed
 * one, shows an update dialog. Its confirm action dismisses the dialog and calls
 * UpdateRecorder.record.
 */
package app.remoteconfig

import android.content.Context
import android.util.Log
import app.dialog.UpdateDialog
import app.update.UpdateRecorder
import com.google.android.play.core.appupdate.AppUpdateInfo

class UpdateAvailableListener(
    private val context: Context,
) : (AppUpdateInfo) -> Unit {

    override fun invoke(updateInfo: AppUpdateInfo) {
        val availableVersionCode = updateInfo.availableVersionCode().toLong()
        val appVersionCode = getVersionCode(context)
        // getVersionCode returns 0 when it fails, so any positive available code then shows the
        // dialog.
        if (appVersionCode < availableVersionCode) {
            val updateDialog = UpdateDialog(context)
            updateDialog.onConfirm = {
                updateDialog.dismiss()
                UpdateRecorder.record(context)
            }
            updateDialog.show()
        }
        Log.d("AppUpdateManager", "app new version $availableVersionCode")
    }
}
