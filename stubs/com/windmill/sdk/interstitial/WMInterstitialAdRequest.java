// Stand-in for the WindMill (ToBid) ad SDK's interstitial request.
package com.windmill.sdk.interstitial;

import com.windmill.sdk.WindMillAdRequest;

import java.util.Map;

public class WMInterstitialAdRequest extends WindMillAdRequest {
    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
