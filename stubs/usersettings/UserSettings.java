// Stand-in for the Facebook SDK's user settings (not served), restored under another name.
package usersettings;

public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting autoLogSetting = new Setting();

    private UserSettings() {
    }

    public void initialize() {
    }

    /** A user setting that is off unless set. */
    public static final class Setting {
        public boolean isEnabled() {
            return false;
        }
    }
}
