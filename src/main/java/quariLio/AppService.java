package quariLio;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppService {
    /**
     * This is a Kotlin suspend function seen from Java. The Boolean arrives through the
     * continuation, and the Object return may be the suspension marker.
     */
    @Nullable
    Object initSdkAsync(@NotNull Application application, boolean flag, @NotNull Continuation<? super Boolean> continuation);

    void openUserAgreement(@NotNull Context context);

    @NotNull
    String getVersionName();

    @NotNull
    String getAppKey();

    @NotNull
    String getCompanyName();

    @NotNull
    String getChannel();

    int getVersionCode();

    /**
     * This also suspends. The map's values may be of any type.
     */
    Object fetchRemoteConfig(@NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    void showPrivacyDialog();

    void clearCache();

    boolean isDebug();


    int getRequestTimeout();


    /**
     * This suspends too. The callback gets a Boolean, and the continuation completes with Unit.
     */
    @Nullable
    Object checkForUpdate(@NotNull Context context, @NotNull Function1<? super Boolean, Unit> callback,
            @NotNull Continuation<? super Unit> continuation);

    @NotNull
    String getUserId();

    boolean isPrivacyAccepted();

    void initAnalytics(@NotNull Context context);

    @NotNull
    String getPackageSuffix();

    void openPrivacyPolicy(@NotNull Context context);

    void reportEvent(@NotNull Context context, @NotNull String event, @NotNull String value);

    @NotNull
    String getPolicyUrl();

    @NotNull
    String getUserAgreementUrl();

    @NotNull
    String wxAppId();

    @NotNull
    String getWxSecret();

    @NotNull
    String getServerUrl();

    @NotNull
    String getBaseUrl();

    void openFeedback(@NotNull Context context);

    /** The id of the view on the main activity that the welfare hint points at. */
    int getTargetId();

    /** The rewarded-ad placement of the exit prize wheel. */
    default String turnTableId() {
        return "";
    }

    // The check-in pages' placements: the daily prompt's rewarded video and the interstitial after every third
    // close of it, the check-in tab's rewarded video (the placements rewardVideoId and getAdId below).

    @NotNull
    default String getAdPlacement() { return rewardVideoId(); }

    @NotNull
    default String getDialogKey() { return getAdId(); }

    @NotNull
    default String signKey() { return rewardVideoId(); }

    // The settings the withdraw pages read, under their names: each is a setting above that other callers read
    // for the same purpose (the rewarded-video placement AppBootstrap.getLayoutVariant gives from getChannel, the
    // interstitial placement launchForActivity takes from getVersionName, the home activity AppBootstrap.start
    // compares with getServerUrl).

    @NotNull
    default String withdrawLoginScene() { return getChannel(); }

    @NotNull
    default String withdrawPosition() { return getChannel(); }

    @NotNull
    default String getLayoutVariant() { return getChannel(); }

    @NotNull
    default String closeDialogScene() { return getVersionName(); }

    @NotNull
    default String popupPosition() { return getVersionName(); }

    @NotNull
    default String getActivityName() { return getServerUrl(); }

    /** The withdraw rules link of the coin and red-packet pages, which the withdraw tab opens with initAnalytics. */
    default void showForActivity(@NotNull Context context) { initAnalytics(context); }

    default void launchForActivity(@NotNull Context context) { initAnalytics(context); }

    /** The withdraw tab's way to the tasks of a quick withdrawal; the app registers no tasks tab to go to. */
    default void onNavigate() { }

    /** The icon of the progress notification: the app's. */
    default int iconRes() { return com.obrato.common_app.R.mipmap.appIcon; }

    // Ad placements under the names the home and its dialogs read them. The rewarded one is AppBootstrap's
    // configName, the server URL; the others name their slot.

    @NotNull
    default String getConfigName() {
        return getServerUrl();
    }

    @NotNull
    default String getAdUnitId() {
        return getConfigName();
    }

    @NotNull
    default String rewardVideoId() {
        return getConfigName();
    }

    @NotNull
    default String getDialogTitle() {
        return "interstitial";
    }

    @NotNull
    default String getAdId() {
        return "interstitial";
    }

    @NotNull
    default String adId() {
        return getAdId();
    }

    // Endless mode and the reward preview read them so: the interstitial (getAdId), the rewarded video
    // (rewardVideoId), the banner slot (getAdPlacementId).

    @NotNull
    default String getAdSourceId() { return getAdId(); }

    @NotNull
    default String getInterstitialAdId() { return getAdId(); }

    /** The video page's interstitial, shown 3 s after it opens when a reward is claimable. */
    @NotNull
    default String getDialogMessage() { return getAdId(); }

    @NotNull
    default String getRewardAdId() { return rewardVideoId(); }

    @NotNull
    default String getBannerAdId() { return getAdPlacementId(); }

    @NotNull
    default String dialogConfig() {
        return getDialogTitle();
    }

    @NotNull
    default String getAdPlacementId() {
        return "native";
    }

    @NotNull
    default String contentId() {
        return getAdPlacementId();
    }

    // The PK round and its dialogs read the same placements under these names: the interstitial (getAdId), the
    // rewarded video (rewardVideoId, also for a revive), the native slot of a dialog (getAdPlacementId).

    @NotNull
    default String interstitialId() { return getAdId(); }

    @NotNull
    default String reviveVideoId() { return rewardVideoId(); }

    @NotNull
    default String adUnitId() { return getAdUnitId(); }

    @NotNull
    default String configName() { return getConfigName(); }

    @NotNull
    default String dialogPlacement() { return getAdId(); }

    @NotNull
    default String sourceId() { return getAdId(); }

    @NotNull
    default String errorDialogAdId() { return getAdPlacementId(); }

    @NotNull
    default String pageId() { return getAdPlacementId(); }

    @NotNull
    default String getAdSlotId() { return getAdPlacementId(); }

    // The question tab and its answer dialogs: the rewarded video after a right answer (variantKey, rewardAdId),
    // the native slot of a dialog (containerAdId, titleAlias).

    @NotNull
    default String variantKey() { return rewardVideoId(); }

    @NotNull
    default String rewardAdId() { return getRewardAdId(); }

    @NotNull
    default String containerAdId() { return getAdPlacementId(); }

    @NotNull
    default String getTitleAlias() { return getAdPlacementId(); }
}
