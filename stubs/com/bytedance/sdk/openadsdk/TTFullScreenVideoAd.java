// Stand-in for the Pangle (CSJ) ad SDK's full-screen (interstitial) video: a full-screen placeholder with "Close".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.windmill.sdk.PlaceholderAd;

public class TTFullScreenVideoAd {
    /** How long the "video" plays. */
    public static final long PLAY_MILLIS = 3000L;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        new PlaceholderAd.FullScreen(activity, PlaceholderAd.INTERSTITIAL, PLAY_MILLIS, new PlaceholderAd.FullScreen.Listener() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onClose(boolean completed) {
                if (!completed) {
                    listener.onSkippedVideo();
                }
                listener.onAdClose();
            }
        });
    }
}
