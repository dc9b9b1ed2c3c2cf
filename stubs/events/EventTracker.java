// Stand-in for the Facebook SDK's automatic event tracker (not served), restored under another name.
package events;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void enable(String appId) {
    }
}
