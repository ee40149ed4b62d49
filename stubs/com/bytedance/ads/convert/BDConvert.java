// Stand-in for the ByteDance ad-conversion SDK (not served; an ad service): starting it reports nothing anywhere.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public final class BDConvert {
    private BDConvert() {
    }

    public static void init(Context context, Activity activity) {
    }
}
