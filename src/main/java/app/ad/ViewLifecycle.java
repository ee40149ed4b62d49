/*
 * Callbacks for a view being shown, hidden or failing; the error text may be null.
 */
package app.ad;

import org.jetbrains.annotations.Nullable;

/**
 * 视图生命周期接口
 */
public interface ViewLifecycle {
    void onShow();
    void onHide();
    void onError(@Nullable String error);
}
