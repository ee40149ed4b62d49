package app.ads.host;

import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.Nullable;

/**
 * The ad passed to setAd may be null, and so may the value getAd returns.
 */
public interface AdHost {
    void setAd(@Nullable ImmersionBar bar);
    @Nullable
    ImmersionBar getAd();
}
