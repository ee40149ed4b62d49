/*
 * Loader that accepts every File model whatever the options, and loads it by wrapping the same
 * File in a FileDataFetcher. The width and height arguments are not used.
 */
package glide.file;

import androidx.annotation.NonNull;

import result.LoadResult;

import java.io.File;

import loading.LoadOptions;
import loading.Loader;

public class FileModelLoader implements Loader<File, File> {
    @Override
    public boolean handles(@NonNull File model, @NonNull LoadOptions options) {
        return true;
    }

    @Override
    public LoadResult<File> load(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
        return new FileDataFetcher(model);
    }
}
