// Stand-in for the Facebook SDK's file download task (not served), restored under another name.
package download;

import java.io.File;

public final class FileFetcher {
    public interface Listener {
        void onFileReady(File file);
    }
}
