// Stand-in for the Pangle (CSJ) ad SDK's rewarded video: a full-screen placeholder; the reward arrives on close after the play time.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.windmill.sdk.PlaceholderAd;

import java.util.UUID;

public class TTRewardVideoAd {
    /** How long the "video" plays before it counts as watched. */
    public static final long PLAY_MILLIS = 3000L;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String codeId;
    private final String requestId = UUID.randomUUID().toString();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public String getRequestId() {
        return requestId;
    }

    /** A placeholder is not sold, so its price is 0. */
    public String getShowEcpm() {
        return "0";
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new PlaceholderAd.FullScreen(activity, PlaceholderAd.REWARD, PLAY_MILLIS, new PlaceholderAd.FullScreen.Listener() {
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
                if (completed) {
                    Bundle extra = new Bundle();
                    extra.putString("code_id", codeId);
                    listener.onRewardArrived(true, 0, extra);
                } else {
                    listener.onSkippedVideo();
                }
                listener.onAdClose();
            }
        });
    }
}
