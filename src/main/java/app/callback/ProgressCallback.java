/*
 * Contract for holding integer progress; no range is enforced here.
 */
package app.callback;

public interface ProgressCallback {
    int getProgress();

    void setProgress(int progress);
}
