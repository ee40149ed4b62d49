package app.ads.host;

import com.gyf.immersionbar.lLiILLu4e28_2;

import org.jetbrains.annotations.Nullable;

/**
 * The ad passed to setAd may be null, and so may the value getAd returns.
 */
public interface AdHost {
    void setAd(@Nullable lLiILLu4e28_2 bar);
    @Nullable
    lLiILLu4e28_2 getAd();
}
