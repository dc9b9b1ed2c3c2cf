/*
 * Implements one click handler shared by several screens, where the action code picks what happens
 * and the target must be the type that code expects. Codes 0 to 3 close or wind down an about,
 * report, server or video-server screen, and any other code dismisses an auto-connecting dialog.
 */
package activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.AutoConnectingDialog;
import com.example.activity.AboutActivity;
import com.example.activity.ReportActivity;
import com.example.activity.ServerActivity;
import com.example.activity.VideoServersActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int action;
    /**
     * Cast in onClick to the type the action code expects, so a mismatched target and code pair
     * throws ClassCastException on click.
     */
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AboutActivity activity = (AboutActivity) this.target;
                activity.finish();
                return;
            }
            case 1: {
                ReportActivity activity = (ReportActivity) this.target;
                ReportFinishCoroutineKt.finishBeforeAds(activity);
                return;
            }
            case 2: {
                ServerActivity activity = (ServerActivity) this.target;
                ServerFinishCoroutineKt.finishBeforeAds(activity);
                return;
            }
            // Launched in the activity's lifecycle scope, so the finishing job is cancelled if the
            // activity is destroyed first.
            case 3: {
                VideoServersActivity activity = (VideoServersActivity) this.target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FinishBeforeAdsJob(activity).run(continuation));
                return;
            }
            // Any code other than 0 to 3, including negative ones, lands here.
            default: {
                AutoConnectingDialog dialog = (AutoConnectingDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
