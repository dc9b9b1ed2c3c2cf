/*
 * Handles the start screen's privacy checkbox and continue button. Code 0 flips the agreement flag
 * and redraws the checkbox. Any other code starts the activity's animation only once the user has
 * agreed, and otherwise shows a long toast asking for agreement.
 */
package activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.activity.StartActivity;

public final class StartClickListener implements View.OnClickListener {
    public final StartActivity activity;
    // Selects which click action this listener performs
    public final int action;

    public StartClickListener(StartActivity startActivity, int action) {
        this.action = action;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.agreed = !activity.agreed;
                activity.updateCheckbox();
                return;
            }
            default: {
                if (activity.agreed) {
                    activity.startAnimation();
                    return;
                }
                ToastUtils.showLong("please Agree Privacy");
                return;
            }
        }
    }
}
