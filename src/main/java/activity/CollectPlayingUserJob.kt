package activity

import android.view.View
import app.remoteconfig.ReferrerHolder
import com.example.activity.MainActivity
import kotlinx.coroutines.flow.collect

class CollectPlayingUserJob(private val activity: MainActivity) {
    suspend fun run() {
        // Suspends while the flow emits; INVISIBLE keeps the button's layout space.
        ReferrerHolder.payingFlow.collect { isPlayingUser ->
            activity.mBinding.videoServer.visibility =
                if (isPlayingUser) View.VISIBLE else View.INVISIBLE
        }
    }
}
