// Stand-in for the WindMill (ToBid) ad SDK's rewarded video request.
package com.windmill.sdk.reward;

import com.windmill.sdk.WindMillAdRequest;

import java.util.Map;

public class WMRewardAdRequest extends WindMillAdRequest {
    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
