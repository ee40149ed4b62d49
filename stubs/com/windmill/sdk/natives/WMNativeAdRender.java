// Stand-in for the WindMill (ToBid) ad SDK's renderer interface for self-rendered native ads.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T> {
    View createView(Context context, int type);

    void renderAdView(View view, T data);
}
