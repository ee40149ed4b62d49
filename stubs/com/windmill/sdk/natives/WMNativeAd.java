// Stand-in for the WindMill (ToBid) ad SDK's native ad loader: each load yields placeholder ads at once; no network.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final Context context;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String placementId = request.getPlacementId();
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(new WindMillError(600100, "empty placement id"), placementId);
                return;
            }
            dataList.clear();
            // Every load in this stub fills the list with at least one placeholder, even when the
            // request asks for zero or fewer.
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                dataList.add(new WMNativeAdData(context, request));
            }
            listener.onFeedAdLoad(placementId);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }
}
