// Stand-in for the datatransport runtime's Uploader (not served); g and c are shrunk names no real API has.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public final class Uploader {
    public static Object g(Uploader uploader, Iterable events) {
        return null;
    }

    public static Object c(Uploader uploader, Map counts) {
        return null;
    }
}
