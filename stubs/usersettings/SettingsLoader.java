// Stand-in for the Facebook SDK's settings loader (not served), restored under another name.
package usersettings;

public final class SettingsLoader {
    public static final SettingsLoader INSTANCE = new SettingsLoader();

    private SettingsLoader() {
    }
}
