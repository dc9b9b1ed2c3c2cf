package activity;

import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.example.VpsConnection;
import com.example.activity.MainActivity;
import com.example.activity.TimerViewModel;
import com.example.activity.databinding.ActivityMainBinding;
import com.example.openvpn.extal.OpenConnector;
import com.stablenet.net.R;

import app.vpn.TimerConnectAction;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import util.DelayUtils;

/**
 * Applies one connection state to the main screen: 0 is connected, 1 is not connected, and any
 * other value is connecting. It touches views, so it must run on the main thread.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    // Selects which UI state this runnable applies
    public final int action;

    public MainRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                int unused = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getMBinding()).oval.setBackgroundResource(R.drawable.shape_oval_green);
                ((ActivityMainBinding) activity.getMBinding()).lottieConnect.cancelAnimation();
                ((ActivityMainBinding) activity.getMBinding()).lottieConnect.setVisibility(4);
                ((ActivityMainBinding) activity.getMBinding()).imageConnect.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).imageConnect.setBackgroundResource(R.drawable.ic_connected);
                ((ActivityMainBinding) activity.getMBinding()).connectTime.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setText("connected");
                // The timer starts only after the views already show connected. If timerViewModel
                // was never assigned, this throws instead of skipping the timer.
                TimerViewModel timerViewModel = activity.timerViewModel;
                if (timerViewModel != null) {
                    timerViewModel.startTimer();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                    throw null;
                }
            }
            case 1: {
                MainActivity activity = this.activity;
                int unused = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getMBinding()).oval.setBackgroundResource(R.drawable.shape_oval_white);
                ((ActivityMainBinding) activity.getMBinding()).lottieConnect.cancelAnimation();
                ((ActivityMainBinding) activity.getMBinding()).lottieConnect.setVisibility(4);
                ((ActivityMainBinding) activity.getMBinding()).imageConnect.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).imageConnect.setBackgroundResource(R.drawable.ic_connect_notconnect);
                ((ActivityMainBinding) activity.getMBinding()).connectTime.setVisibility(8);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setText("not connected");
                TimerViewModel timerViewModel = activity.timerViewModel;
                if (timerViewModel != null) {
                    // Stops the timer job if one is running, then resets the count and the
                    // displayed text. A null job just means no timer had been started.
                    Job timerJob = timerViewModel.timerJob;
                    if (timerJob != null) {
                        timerJob.cancel(null);
                    }
                    timerViewModel.accumulatedTime = 0L;
                    // postValue delivers on a later main-thread pass, so observers see the reset
                    // text after this method returns.
                    timerViewModel.timerText.postValue("00:00:00");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
                    throw null;
                }
            }
            default: {
                MainActivity activity = this.activity;
                int unused = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMainBinding) activity.getMBinding()).oval.setBackgroundResource(R.drawable.shape_oval_blue);
                ((ActivityMainBinding) activity.getMBinding()).lottieConnect.setVisibility(0);
                LottieAnimationView lottieAnimationView = ((ActivityMainBinding) activity.getMBinding()).lottieConnect;
                lottieAnimationView.playAnimation();
                ((ActivityMainBinding) activity.getMBinding()).imageConnect.setVisibility(4);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setVisibility(0);
                ((ActivityMainBinding) activity.getMBinding()).statusConnected.setText("connecting");
                Log.e("TestTest", "connecting...");
                OpenConnector.INSTANCE.setJump(true);
                VpsConnection vpsConnection = VpsConnection.INSTANCE;
                VpsConnection.beforeConnectAction = new ConnectionCheckAction(activity);
                // Any earlier ping job is cancelled first, so this path leaves at most one
                // running.
                Job pingJob = VpsConnection.pingJob;
                if (pingJob != null) {
                    pingJob.cancel(null);
                }
                // The new job runs on the background dispatcher, not the UI thread. Its handle is
                // kept so the next connecting state can cancel it.
                VpsConnection.pingJob = DelayUtils.launch(DelayUtils.getDispatcher(Dispatchers.getIO()), null, (scope, continuation) -> new TimerConnectAction().run(continuation), 3);
                return;
            }
        }
    }
}
