/*
 * Routes clicks on the main screen to one of five actions chosen by the action code. Codes 0 and 1
 * set the connector's jump flag and toggle the connection, code 2 opens settings, code 3 opens the
 * server list and any other code opens the video server list. Both list screens are launched
 * through the shared report launcher so their result can come back.
 */
package activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.example.activity.MainActivity;
import com.example.activity.ServerActivity;
import com.example.activity.SettingsActivity;
import com.example.activity.VideoServersActivity;
import com.example.openvpn.extal.OpenConnector;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    // Selects which click action this listener performs
    public final int action;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The jump flag is set before toggle, so it is already in place when the toggle
                // runs.
                OpenConnector.INSTANCE.setJump(true);
                activity.toggle();
                return;
            }
            case 1: {
                OpenConnector.INSTANCE.setJump(true);
                activity.toggle();
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, ServerActivity.class);
                // If this launcher has not been registered yet (null), the click does nothing and
                // does not fall back to startActivity.
                ActivityResultLauncher<Intent> activityResultLauncher = ReportLaunchers.reportLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    return;
                }
                return;
            }
            default: {
                Intent intent = new Intent(activity, VideoServersActivity.class);
                ActivityResultLauncher<Intent> activityResultLauncher = ReportLaunchers.reportLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                    return;
                }
                return;
            }
        }
    }
}
