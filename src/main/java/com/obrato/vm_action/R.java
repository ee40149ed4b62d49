package com.obrato.vm_action;

public final class R {
    public static final class color {
        public static final int colorDefault = 2131034168;
        public static final int colorLoading = 2131034899;
        public static final int colorSecondary = 2131034898;
    }

    public static final class drawable {
        public static final int ic_loading = 2131165912;
    }

    public static final class id {
        public static final int progressBarDataLoading = 2131232067;
        public static final int tvError = 2131233081;
        public static final int tvLoading = 2131233084;
    }

    public static final class layout {
        public static final int vmActionLoading = 2131427453;
        public static final int vmDataLoading = 2131427454;
        public static final int vmErrorView = 2131427455;
    }
}
