/*
 * Generic callback for one ad load: the ad was shown, it loaded with a Resource of M, or it failed
 * with an error.
 */
package app.ads.model;

import org.jetbrains.annotations.NotNull;

public interface AdLoadCallback<M> {

    void onAdShown(@NotNull AdModel adModel);

    void onAdLoaded(@NotNull Resource<M> resource);

    void onAdError(@NotNull Throwable error, @NotNull AdModel adModel);

}
