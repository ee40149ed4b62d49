/*
 * Runnable that calls the uploader's onSuccess callback when run, and skips the call if that
 * callback is null.
 */
package net.zallario;

public class SuccessNotifier implements Runnable {

    public final LogUploader uploader;

    public SuccessNotifier(LogUploader loguploader) {
        uploader = loguploader;
    }

    @Override
    public void run() {
        if (uploader.callback != null) {
            uploader.callback.onSuccess();
        }
    }

}
