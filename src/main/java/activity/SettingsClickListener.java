package activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.activity.AboutActivity;
import com.example.activity.PrivacyActivity;
import com.example.activity.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action values: 0 opens About, 1 opens a feedback email, 2 opens Privacy, 3 shares the app, and
 * any other value finishes the screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    // Selects which click action this listener performs
    public final int action;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsActivity activity = this.activity;
                int unused = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
            case 1: {
                SettingsActivity activity = this.activity;
                int unused = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starting the chooser can throw, for example when no app handles the intent. The
                // error is only printed, so a failed tap shows nothing to the user.
                try {
                    Uri parse = Uri.parse("mailto:feedback@mail.example");
                    Intent intent = new Intent("android.intent.action.SENDTO", parse);
                    intent.putExtra("android.intent.extra.EMAIL", parse);
                    activity.startActivity(Intent.createChooser(intent, "Select Email App"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                SettingsActivity activity = this.activity;
                int unused = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                return;
            }
            case 3: {
                SettingsActivity activity = this.activity;
                int unused = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // The shared link is built from this app's own package name at run time, so it
                    // follows the installed application id.
                    String str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    activity.startActivity(Intent.createChooser(intent, "").addFlags(268435456));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                SettingsActivity activity = this.activity;
                int unused = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
