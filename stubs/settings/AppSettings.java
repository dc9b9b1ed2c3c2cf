// Stand-in for the Facebook SDK's fetched app settings (not served), restored under another name.
package settings;

public final class AppSettings {
    public boolean enabled;
}
