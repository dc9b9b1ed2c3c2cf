/*
 * Shared nullable launchers; showAdsAndReport opens the report through reportLauncher and skips
 * the launch while it is null.
 */
package activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

object ReportLaunchers {
    @JvmField var reportLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = null
}
