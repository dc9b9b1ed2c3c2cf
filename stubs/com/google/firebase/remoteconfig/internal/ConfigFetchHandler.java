// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served); d and e are shrunk names no real API has.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

public final class ConfigFetchHandler {
    /** Passes the fetch task through. */
    public static Task d(ConfigFetchHandler handler, Date time, Task task) {
        return task;
    }

    /** Passes the fetch task through. */
    public static Task e(ConfigFetchHandler handler, Map headers, Task task) {
        return task;
    }
}
