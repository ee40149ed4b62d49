/*
 * Carries a numeric code with a message; three status constants, 0, 1 and 2, are defined
 * alongside.
 */
package DraveVo;

public class ActivityLifecycleTracker {

    public static final int STATUS_CLEAN = 0;
    public static final int STATUS_WARN = 1;
    public static final int STATUS_ERROR = 2;

    public int code;
    public String message;

    public ActivityLifecycleTracker(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
