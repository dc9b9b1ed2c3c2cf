/*
 * Shows the videoServer view whenever payingFlow emits true and makes it INVISIBLE, which keeps
 * its layout space, when it emits false.
 */
package activity

import android.view.View
import app.remoteconfig.ReferrerHolder
import com.example.activity.MainActivity
import kotlinx.coroutines.flow.collect

class CollectPayingUserJob(private val activity: MainActivity) {
    suspend fun run() {
        ReferrerHolder.payingFlow.collect { isPayingUser ->
            activity.mBinding.videoServer.visibility =
                if (isPayingUser) View.VISIBLE else View.INVISIBLE
        }
    }
}
