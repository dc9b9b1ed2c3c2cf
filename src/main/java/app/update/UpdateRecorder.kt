package app.update

import android.content.Context
import app.remoteconfig.AnalyticsLogger
import rating.RatingHelper

object UpdateRecorder {
    /**
     * Records that the user chose to update, then opens the store listing.
     */
    fun record(context: Context) {
        AnalyticsLogger.logEvent("update_click")
        RatingHelper.rate(context)
    }
}
