package app.ads.host;

import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.Nullable;

/**
 * The status bar (ImmersionBar) passed to setStatusBar may be null, and so may the value getStatusBar returns.
 */
public interface AdHost {
    void setStatusBar(@Nullable ImmersionBar bar);
    @Nullable
    ImmersionBar getStatusBar();
}
