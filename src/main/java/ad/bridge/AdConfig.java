/*
 * Compile-time build constants: a debug flag that is off, an application id and a release build
 * type.
 */
package ad.bridge;

public final class AdConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.selmetix.ad";
    public static final String BUILD_TYPE = "release";
}
