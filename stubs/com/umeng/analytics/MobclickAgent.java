// Stand-in for the Umeng analytics SDK's event API (the served SDK fails bytecode verification under Robolectric):
// events are written to the log once the SDK is set up, and dropped before.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    private MobclickAgent() {
    }

    // this stand-in collects no page views in any mode
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (!UMConfigure.isInit()) {
            return;
        }
        Log.d("MobclickAgent", params == null ? eventId : eventId + " " + params);
    }
}
