// Stand-in for the WindMill (ToBid) ad SDK's splash ad: loads at once, shows a placeholder with "Skip", closes after a countdown; no network.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.windmill.sdk.PlaceholderAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    /** How long the splash stays before it closes by itself. */
    public static final long SHOW_MILLIS = 3000L;

    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdInfo shown;
    private FrameLayout view;
    private boolean closed;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        handler.post(() -> {
            if (request.getPlacementId() == null || request.getPlacementId().isEmpty()) {
                // A failed load in this stub reports an empty placement id rather than the
                // request's.
                listener.onSplashAdFailToLoad(new WindMillError(600100, "empty placement id"), "");
                return;
            }
            loaded = true;
            listener.onSplashAdSuccessLoad(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return loaded && shown == null;
    }

    public void showAd(ViewGroup container) {
        if (!isReady() || activity.isFinishing()) {
            return;
        }
        AdInfo info = new AdInfo(request.getPlacementId());
        shown = info;
        view = PlaceholderAd.box(container.getContext(), PlaceholderAd.SPLASH);
        view.setOnClickListener(v -> listener.onSplashAdClicked(info));
        PlaceholderAd.addButton(view, "Skip").setOnClickListener(v -> close());
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent(info);
        handler.postDelayed(this::close, SHOW_MILLIS);
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (!request.isDisableAutoHideAd()) {
            PlaceholderAd.remove(view);
        }
        listener.onSplashClosed(shown, null);
    }
}
