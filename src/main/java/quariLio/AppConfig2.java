/*
 * Compile-time build constants: a debug flag that is off, an application id and a release build
 * type.
 */
package quariLio;

public final class AppConfig2 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obrato.quiz2";
    public static final String BUILD_TYPE = "release";
}
