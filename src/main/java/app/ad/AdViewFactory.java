/*
 * Declares the contract for an object that builds splash, banner, native, feed and error views and
 * hands out reward and video loaders. Because it extends ViewLifecycle, AdListener and Loadable,
 * each implementation must also handle those callbacks.
 */
package app.ad;

import android.content.Context;
import android.view.View;

import app.refresh.AdListener;
import app.refresh.AdLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 广告视图工厂接口
 */
public interface AdViewFactory extends ViewLifecycle, AdListener, Loadable {

    @NotNull View createSplashView();
    @NotNull View createBannerView();
    @NotNull ViewLifecycle getAdController();
    @NotNull View createErrorView(@NotNull Context context);
    @NotNull View createNativeView();
    @NotNull View bindNativeView(@NotNull Context context, @NotNull View view);
    @NotNull AdLoader getRewardLoader();
    @NotNull View createFeedView(@NotNull Context context);
    @NotNull AdLoader getVideoLoader(@NotNull Context context);
}
