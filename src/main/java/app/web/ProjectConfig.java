/*
 * Compile-time constants: a debug flag that is off, an application id and a release build type.
 */
package app.web;

/**
 * Web 专用版本构建配置类
 */
public final class ProjectConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obrato.web";
    public static final String BUILD_TYPE = "release";
}
