/*
 * Passes its File to the ActivityLifecycleTracker superclass; FileModelLoader returns it from
 * load.
 */
package glide.file;

import java.io.File;

public class FileDataFetcher extends tracking.ActivityLifecycleTracker<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}
