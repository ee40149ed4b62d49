package com.obrato.app;

public final class R {
    public static final class color {
        public static final int colorAccent = 2131034999;
        public static final int colorSecondary = 2131035002;
        public static final int colorBackground = 2131034149;
        public static final int colorSurface = 2131034669;
        public static final int colorDivider = 2131035001;
    }

    public static final class drawable {
        public static final int placeholderImage = 2131165973;
    }

    public static final class id {
        public static final int tabLabel = 2131232298;
        public static final int container = 2131230928;
        public static final int tabBar = 2131232297;
    }

    public static final class layout {
        public static final int activityMain = 2131427488;
        public static final int itemTab = 2131427515;
    }

    public static final class mipmap {
        public static final int appLauncherIcon = 2131558813;
    }

    public static final class string {
        public static final int extraString = 2131755018;
        public static final int okButton = 2131755023;
        public static final int cancelButton = 2131755014;
        public static final int tabHomeLabel = 2131755010;
        public static final int tabSearchLabel = 2131755012;
        public static final int errorMessage = 2131755021;
        public static final int loadingMessage = 2131755022;
        public static final int retryLabel = 2131755020;
        public static final int tabSettingsLabel = 2131755013;
        public static final int privacyLink = 2131755024;
        public static final int appName = 2131755008;
        public static final int aboutText = 2131755027;
        public static final int rateText = 2131755019;
        public static final int shareText = 2131755015;
        public static final int appVersion = 2131755009;
        public static final int noNetworkMessage = 2131755016;
        public static final int wallpaperTitle = 2131755025;
        public static final int successMessage = 2131755017;
        public static final int skipAdLabel = 2131755058;
        public static final int doneLabel = 2131755011;
    }
}
