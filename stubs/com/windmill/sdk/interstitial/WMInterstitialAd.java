// Stand-in for the WindMill (ToBid) ad SDK's interstitial: loads at once, shows a full-screen placeholder with "Close"; no network.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.PlaceholderAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    /** How long the "video" plays. */
    public static final long PLAY_MILLIS = 3000L;

    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            String placementId = request.getPlacementId();
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadError(new WindMillError(600100, "empty placement id"), placementId);
                return;
            }
            ready = true;
            listener.onInterstitialAdLoadSuccess(placementId);
        });
    }

    /** Releases the ad: a load under way reports nothing, and it can no longer be shown. */
    public void destroy() {
        destroyed = true;
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The activity's options map is ignored in this stub.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindMillError(600200, "ad not ready"), request.getPlacementId());
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        new PlaceholderAd.FullScreen(activity, PlaceholderAd.INTERSTITIAL, PLAY_MILLIS, new PlaceholderAd.FullScreen.Listener() {
            @Override
            public void onShow() {
                listener.onInterstitialAdPlayStart(info);
            }

            @Override
            public void onClick() {
                listener.onInterstitialAdClicked(info);
            }

            @Override
            public void onComplete() {
                listener.onInterstitialAdPlayEnd(info);
            }

            @Override
            public void onClose(boolean completed) {
                listener.onInterstitialAdClosed(info);
            }
        });
    }
}
