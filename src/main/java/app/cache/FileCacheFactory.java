package app.cache;

import java.io.File;

/**
 * Builds a DiskFileCache. The directory is asked of the provider on every build() call rather than
 * fixed at construction.
 */
public class FileCacheFactory implements FileCache.Factory {
    public final long maxSize;
    public final FileCacheFactory.DirectoryProvider fileProvider;

    public FileCacheFactory(final String directory, String subDir, long diskCacheSize) {
        this(new FileCacheFactory.DirectoryProvider() {
            @Override
            public File getFile() {
                return new File(directory, subDir);
            }
        }, diskCacheSize);
    }

    public FileCacheFactory(FileCacheFactory.DirectoryProvider fileProvider, long maxSize) {
        this.maxSize = maxSize;
        this.fileProvider = fileProvider;
    }

    public FileCacheFactory(final String downloadDirectoryPath, long diskCacheSize) {
        this(new FileCacheFactory.DirectoryProvider() {
            @Override
            public File getFile() {
                return new File(downloadDirectoryPath);
            }
        }, diskCacheSize);
    }

    @Override
    public FileCache build() {
        File cacheDir = fileProvider.getFile();
        // A provider that returns null yields no cache, not an exception.
        if (cacheDir == null) {
            return null;
        } else {
            // An existing directory skips mkdirs; a missing one that cannot be created makes
            // build() return null.
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return null;
            } else {
                return new DiskFileCache(cacheDir, maxSize);
            }
        }
    }

    public interface DirectoryProvider {
        File getFile();
    }
}
