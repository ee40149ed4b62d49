// Stand-in for the WindMill (ToBid) ad SDK's native ad request (ad_key_width / ad_key_height in dp among the options).
package com.windmill.sdk.natives;

import com.windmill.sdk.WindMillAdRequest;

import java.util.Map;

public class WMNativeAdRequest extends WindMillAdRequest {
    private final int adCount;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        super(placementId, userId, options);
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }
}
