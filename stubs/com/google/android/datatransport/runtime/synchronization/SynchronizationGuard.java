// Stand-in for the datatransport runtime's SynchronizationGuard (not served): only the CriticalSection callback.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
