package rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object RatingHelper {
    /**
     * Opens this app's store listing, in the store app when there is one, else on the web.
     */
    fun rate(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            context.startActivity(intent)
        }
    }
}
