// Stand-in for the Facebook SDK's app-events runner (not served), restored under another name.
package events;

public final class EventRunner {
    public interface Action {
        Object execute();
    }
}
