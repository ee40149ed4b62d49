package inspire;

/** A page whose video a dialog pauses while it is shown and resumes after. */
public interface BaseCallback {
    void pauseVideo();

    void resumeVideo();
}
