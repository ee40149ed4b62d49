package com.obrato.upgrade;

public final class R {
    public static final class drawable {
        public static final int ic_close = 2131166245;
        public static final int ic_dialog_bg = 2131166247;
        public static final int ic_download = 2131166246;
    }

    public static final class id {
        public static final int tvCancel = 2131232975;
        public static final int tvContentLabel = 2131232985;
        public static final int tvContentValue = 2131232986;
        public static final int tvInstall = 2131233007;
        public static final int tvTitle = 2131233050;
        public static final int tvVersion = 2131233060;
        public static final int vGap = 2131233103;
    }

    public static final class layout {
        public static final int upgradeDialogUpgrade = 2131427946;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558833;
    }

    public static final class xml {
        public static final int file_paths = 2131951620;
    }
}
