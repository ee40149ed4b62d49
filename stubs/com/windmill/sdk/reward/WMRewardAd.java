// Stand-in for the WindMill (ToBid) ad SDK's rewarded video: loads at once, shows a full-screen placeholder; calls back loaded, shown, play end, reward verified on close, closed. No network.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.PlaceholderAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    /** How long the "video" plays before it counts as watched. */
    public static final long PLAY_MILLIS = 3000L;

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            String placementId = request.getPlacementId();
            if (placementId == null || placementId.isEmpty()) {
                listener.onVideoAdLoadError(new WindMillError(600100, "empty placement id"), placementId);
                return;
            }
            ready = true;
            listener.onVideoAdLoadSuccess(placementId);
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

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            listener.onVideoAdPlayError(new WindMillError(600200, "ad not ready"), request.getPlacementId());
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        new PlaceholderAd.FullScreen(activity, PlaceholderAd.REWARD, PLAY_MILLIS, new PlaceholderAd.FullScreen.Listener() {
            @Override
            public void onShow() {
                listener.onVideoAdPlayStart(info);
            }

            @Override
            public void onClick() {
                listener.onVideoAdClicked(info);
            }

            @Override
            public void onComplete() {
                listener.onVideoAdPlayEnd(info);
            }

            @Override
            public void onClose(boolean completed) {
                if (completed) {
                    listener.onVideoRewarded(info, new WMRewardInfo(true));
                }
                listener.onVideoAdClosed(info);
            }
        });
    }
}
