/*
 * Compile-time build constants for the divider module: a debug flag, application id, build type,
 * an empty flavor, and a version code and name.
 */
package app.ui.divider;

public final class RecyclerDividerConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yqritc.recyclerviewflexibledivider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.4.0";
}
