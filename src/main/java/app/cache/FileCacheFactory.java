/*
 * Gives Glide a size-bounded disk cache whose directory comes from a DirectoryProvider. The two
 * string constructors wrap either a single path, or a parent path plus a child name, in such a
 * provider and delegate to the provider constructor.
 */
package app.cache;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * Builds the image loader's disk cache (DiskLruCacheWrapper). The directory is asked of the provider on every build() call rather than
 * fixed at construction.
 */
public class FileCacheFactory implements DiskCache.Factory {
    /**
     * Passed unchanged to DiskLruCacheWrapper.create as the cache's size limit in bytes.
     */
    public final long maxSize;
    public final FileCacheFactory.DirectoryProvider fileProvider;

    public FileCacheFactory(final String directory, String subDir, long diskCacheSize) {
        this(new FileCacheFactory.DirectoryProvider() {
            @Override
            public File getFile() {
                // For example, directory "/cache" and subDir "img" give /cache/img.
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
    public DiskCache build() {
        File cacheDir = fileProvider.getFile();
        // No cache is returned (null) when the provider gives no directory, when the path exists
        // but is not a directory, or when mkdirs cannot create it; otherwise a missing directory
        // is created together with its parents.
        if (cacheDir == null) {
            return null;
        } else {
            if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
                return null;
            } else {
                return DiskLruCacheWrapper.create(cacheDir, maxSize);
            }
        }
    }

    public interface DirectoryProvider {
        File getFile();
    }
}
