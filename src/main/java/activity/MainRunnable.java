/*
 * Applies one of three connection states to the main screen's views. Code 0 shows connected and
 * starts the timer, code 1 shows not connected and resets the timer, and any other code shows
 * connecting and starts a connection attempt. Because it changes views, it has to run on the main
 * thread. The connecting branch also installs a check action on VpsConnection and replaces its
 * shared ping job.
 */
package activity;

import android.util.Log;
import android.view.View;

import com.example.VpsConnection;
import com.example.activity.MainActivity;
import com.example.activity.TimerViewModel;
import com.example.openvpn.extal.OpenConnector;
import com.stablenet.net.R;

import app.vpn.TimerConnectAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    // Selects which UI state this runnable applies
    public final int action;

    public MainRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                activity.getMBinding().oval.setBackgroundResource(R.drawable.shape_oval_green);
                // The connecting animation is stopped and hidden so the static connected icon
                // takes its place.
                activity.getMBinding().lottieConnect.cancelAnimation();
                activity.getMBinding().lottieConnect.setVisibility(View.INVISIBLE);
                activity.getMBinding().imageConnect.setVisibility(View.VISIBLE);
                activity.getMBinding().imageConnect.setBackgroundResource(R.drawable.ic_connected);
                activity.getMBinding().connectTime.setVisibility(View.VISIBLE);
                activity.getMBinding().statusConnected.setVisibility(View.VISIBLE);
                activity.getMBinding().statusConnected.setText("connected");
                activity.getTimerViewModel().startTimer();
                return;
            }
            case 1: {
                activity.getMBinding().oval.setBackgroundResource(R.drawable.shape_oval_white);
                activity.getMBinding().lottieConnect.cancelAnimation();
                activity.getMBinding().lottieConnect.setVisibility(View.INVISIBLE);
                activity.getMBinding().imageConnect.setVisibility(View.VISIBLE);
                activity.getMBinding().imageConnect.setBackgroundResource(R.drawable.ic_connect_notconnect);
                activity.getMBinding().connectTime.setVisibility(View.GONE);
                activity.getMBinding().statusConnected.setVisibility(View.VISIBLE);
                activity.getMBinding().statusConnected.setText("not connected");
                // The timer is reset by hand: the running job is cancelled if one exists, the
                // accumulated time goes back to 0 and the display is set to 00:00:00, so the next
                // connection counts from zero.
                TimerViewModel timerViewModel = activity.getTimerViewModel();
                Job timerJob = timerViewModel.timerJob;
                if (timerJob != null) {
                    timerJob.cancel(null);
                }
                timerViewModel.accumulatedTime = 0L;
                timerViewModel.timerText.postValue("00:00:00");
                return;
            }
            default: {
                activity.getMBinding().oval.setBackgroundResource(R.drawable.shape_oval_blue);
                activity.getMBinding().lottieConnect.setVisibility(View.VISIBLE);
                activity.getMBinding().lottieConnect.playAnimation();
                activity.getMBinding().imageConnect.setVisibility(View.INVISIBLE);
                activity.getMBinding().statusConnected.setVisibility(View.VISIBLE);
                activity.getMBinding().statusConnected.setText("connecting");
                Log.e("TestTest", "connecting...");
                OpenConnector.INSTANCE.setJump(true);
                // Each connecting pass replaces any earlier check action with one bound to this
                // activity.
                VpsConnection.beforeConnectAction = new ConnectionCheckAction(activity);
                // Any earlier ping job is cancelled first, so repeated connecting leaves only the
                // newest job stored in VpsConnection.pingJob; null means there is nothing to
                // cancel.
                Job pingJob = VpsConnection.pingJob;
                if (pingJob != null) {
                    pingJob.cancel(null);
                }
                // The job runs in a fresh scope on the IO dispatcher that is not tied to the
                // activity lifecycle, so it keeps running after the activity finishes unless it is
                // cancelled here.
                VpsConnection.pingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TimerConnectAction().run(continuation));
                return;
            }
        }
    }
}
