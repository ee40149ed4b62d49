/*
 * Runnable that, when run, passes the stored code to the uploader's onFailure callback, and does
 * nothing if that callback is null.
 */
package net.zallario;

public class FailureNotifier implements Runnable {

    public final int code;

    public final LogUploader uploader;

    public FailureNotifier(LogUploader loguploader, int reasoncode) {
        uploader = loguploader;
        code = reasoncode;
    }

    @Override
    public void run() {
        if (uploader.callback != null) {
            uploader.callback.onFailure(code);
        }
    }

}
