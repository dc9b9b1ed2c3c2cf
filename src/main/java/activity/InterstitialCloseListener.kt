package activity

import android.util.Log
import app.ad.AdFactory
import com.example.activity.MainActivity
import com.example.ad.AdLoc

class InterstitialCloseListener(private val activity: MainActivity) : AdFactory.AdLocListener {

    override fun onLocReady(loc: AdLoc) {
        if (loc == AdLoc.INTER) {
            // Only a still-running connect job is cancelled and cleared, and the connection is then
            // reported straight away.
            if (activity.connectJob?.isActive == true) {
                Log.d("MainJob", "job cancel, goto report")
                activity.connectJob?.cancel()
                activity.connectJob = null
                MainActivity.onVpnConnected(activity)
            }
        }
    }
}
