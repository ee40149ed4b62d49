/*
 * Compile-time build constants: a debug flag that is off, an application id and a release build
 * type.
 */
package app.context;

public final class PrivacyConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixnovik.privacy";
  public static final String BUILD_TYPE = "release";
}
