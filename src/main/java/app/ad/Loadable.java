/*
 * Declares a contract to load, report load state and release a resource.
 */
package app.ad;

/**
 * 可加载接口
 */
public interface Loadable {
    void load();
    boolean isLoaded();
    void release();
}
