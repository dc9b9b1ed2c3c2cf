/*
 * Handles the settings screen's clicks by action code. Code 0 opens the about screen, 1 opens an
 * email chooser for feedback, 2 opens the privacy screen, 3 shares a store link to this app as
 * plain text, and any other code closes settings. The two chooser actions catch every exception
 * and only print its stack trace, so a failure leaves the user on the settings screen with no
 * message.
 */
package activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.activity.AboutActivity;
import com.example.activity.PrivacyActivity;
import com.example.activity.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    // Selects which click action this listener performs
    public final int action;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            }
            case 1: {
                try {
                    Uri uri = Uri.parse("mailto:feedback@mail.example");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Intent.EXTRA_EMAIL, uri);
                    activity.startActivity(Intent.createChooser(intent, "Select Email App"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                return;
            }
            case 3: {
                try {
                    // The link ends with the running app's package name, so it points at whichever
                    // build is installed.
                    String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, link);
                    // The chooser intent carries FLAG_ACTIVITY_NEW_TASK, so it is started as a new
                    // task.
                    activity.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                activity.finish();
                return;
            }
        }
    }
}
