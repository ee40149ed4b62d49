/*
 * Routes a rewarded-video request to AdTrackingManager when the status provider is ready and to
 * RewardAdManager otherwise, mapping the caller's callbacks onto each API's own names.
 */
package ad.bridge

import android.app.Activity
import ads.nativead.RewardAdManager
import app.ads.placement.AdTrackingManager

/**
 * 激励广告请求的统一入口，按 [AdSdkInitializer.isProviderReady] 选择实现。
 */
object RewardAdBridge {

    /**
     * Every callback is optional and passed unchanged to whichever implementation is chosen;
     * userId only reaches the RewardAdManager path, which has no skip callback (onSkip stays unused there).
     */
    fun loadRewardAd(
        userId: String,
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onRewardInfo: ((Map<String, Any>) -> Unit)? = null
    ) {

        // Evaluated on every call, so a provider that becomes ready after init moves later
        // requests onto this branch.
        if(AdSdkInitializer.isProviderReady()){
            AdTrackingManager.showRewardedAd(
                activity = activity,
                adPlaceId = placementId,

                onShow = onShow,
                onClose = onClose,
                onClick = onClick,
                onSkip = onSkip,
                onError = onError,
                onReward = onReward,
                onComplete = onComplete,
                onRewardInfo = onRewardInfo
            )
        }else{
            // On this branch onShow becomes onPlayStart and onComplete becomes onPlayEnd. The
            // single onError is wired to both the load and the play error callbacks, so the caller
            // cannot tell which stage failed. The reward lambda first hands its info map to
            // onRewardInfo and then calls onReward, so details arrive before the plain reward
            // signal; either may be null and is then skipped.
            RewardAdManager.loadRewardVideo(
                userId = userId,
                activity = activity,
                placementId = placementId,
                onPlayStart = onShow,
                onClose = onClose,
                onClick = onClick,
                onLoadError = onError,
                onPlayError = onError,
                onReward = { info -> onRewardInfo?.invoke(info); onReward?.invoke() },
                onPlayEnd = onComplete
            )
        }
    }
}
