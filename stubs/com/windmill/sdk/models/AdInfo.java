// Stand-in for the WindMill (ToBid) ad SDK's description of one shown ad.
package com.windmill.sdk.models;

import java.util.UUID;

public class AdInfo {
    /** The network id the stand-in reports as the one that served the ad. */
    public static final int STAND_IN_NETWORK = 0;

    private final String placementId;
    private final String loadId = UUID.randomUUID().toString();

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getNetworkId() {
        return STAND_IN_NETWORK;
    }

    /** A placeholder is not sold, so its price is 0. */
    public String geteCPM() {
        return "0";
    }

    public String getLoadId() {
        return loadId;
    }

    @Override
    public String toString() {
        return "AdInfo{" + placementId + ", " + loadId + "}";
    }
}
