package activity

import androidx.viewbinding.ViewBinding
import com.example.activity.LifecycleAdActivity
import java.util.Objects

class ShowBannerJob(private val activity: LifecycleAdActivity<*>) {
    /**
     * Has no suspension point and no effect beyond the check.
     */
    suspend fun run() {
        // Banner display does nothing beyond checking the activity.
        Objects.requireNonNull(activity)
    }
}
