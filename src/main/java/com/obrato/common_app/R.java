package com.obrato.common_app;

public final class R {
    public static final class color {
        public static final int colorTabSelected = 2131034917;
        public static final int colorPrimary = 2131034895;
        public static final int colorTabIdle = 2131034897;
        public static final int colorStatusBar = 2131034916;
        public static final int colorWindowBackground = 2131034149;
        public static final int colorTabText = 2131034999;
        public static final int colorSplashBackground = 2131034669;
        public static final int colorDivider = 2131034896;
    }

    public static final class drawable {
        public static final int tabIconHome = 2131165946;
        public static final int tabIconSettings = 2131165974;
        public static final int splashLogo = 2131165233;
        public static final int wallpaperPlaceholder = 2131165943;
        public static final int tabIconBackground = 2131165973;
    }

    public static final class id {
        public static final int tabBar = 2131232297;
        public static final int proLl = 2131232060;
        public static final int progressBar = 2131232063;
        public static final int adContainer = 2131230808;
        public static final int splashContainer = 2131232256;
        public static final int tabLabel = 2131232298;
        public static final int container = 2131230928;
        public static final int proTv = 2131232061;
    }

    public static final class layout {
        public static final int activityFlash = 2131427487;
        public static final int activityMain = 2131427488;
        public static final int itemTab = 2131427515;
        public static final int wallpaperOverlay = 2131427947;
    }

    public static final class mipmap {
        public static final int appIcon = 2131558814;
    }

    public static final class string {
        public static final int rateText = 2131755019;
        public static final int okButton = 2131755023;
        public static final int noNetworkMessage = 2131755016;
        public static final int tabHomeLabel = 2131755010;
        public static final int privacyLink = 2131755024;
        public static final int loadingMessage = 2131755022;
        public static final int stringFour = 2131755072;
        public static final int stringSix = 2131755073;
    }

    public static final class style {
        public static final int themeMain = 2131821086;
        public static final int themeSplash = 2131821087;
    }

    public static final class xml {
        public static final int networkConfig = 2131951624;
    }
}
