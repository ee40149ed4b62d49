// Stand-in for the WindMill (ToBid) ad SDK's entry point: keeps the settings and reports start at once; no network.
package com.windmill.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();

    private boolean adult;
    private boolean personalizedAdvertisingOn;
    private boolean debugEnable;
    private String appId;

    public interface WindMillAdInitListener {
        void onInitSuccess();

        void onInitFailed(int error, String message);
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        this.personalizedAdvertisingOn = on;
    }

    public boolean getDebugEnable() {
        return debugEnable;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Context is ignored here, and any non-null, non-empty id counts as started; no id is checked
     * against an account.
     */
    public boolean startWithAppId(Context context, String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    public boolean startWithAppId(Context context, String appId, WindMillAdInitListener listener) {
        boolean started = startWithAppId(context, appId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                listener.onInitSuccess();
            } else {
                listener.onInitFailed(-1, "empty app id");
            }
        });
        return started;
    }
}
