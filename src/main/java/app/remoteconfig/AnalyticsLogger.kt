/*
 * Sends named events with no parameters to Firebase Analytics, using one instance built from the
 * app context.
 */
package app.remoteconfig

import com.example.App
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {

  private val analytics: FirebaseAnalytics =
    FirebaseAnalytics.getInstance(App.contextHolder.context)

  fun logEvent(event: String) {
    analytics.logEvent(event, null)
  }
}
