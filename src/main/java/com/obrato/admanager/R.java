package com.obrato.admanager;

public final class R {
    public static final class layout {
        public static final int adBannerLayout = 2131427330;
    }

    public static final class mipmap {
        public static final int adIcon = 2131558400;
    }
}
