package com.solroto.base;

public final class R {

    public static final class color {
        public static final int colorDefault = 2131034112;
    }

    public static final class dimen {
        public static final int dimenDefault = 2131099648;
    }

    public static final class id {
        public static final int back;
        public static final int divider;
        public static final int ivNoNet;
        public static final int rightTv;
        public static final int title;
        public static final int tvNoNet;
        public static final int tvReload;

        static {
            tvReload = 2131233089;
            ivNoNet = 2131231223;
            title = 2131232356;
            tvNoNet = 2131233085;
            back = 2131230850;
            divider = 2131230977;
            rightTv = 2131232101;
        }
    }

    public static final class layout {
        public static final int baseErrorLayout;
        public static final int baseToolbarLayout;

        static {
            baseErrorLayout = 2131427331;
            baseToolbarLayout = 2131427332;
        }
    }

    public static final class mipmap {
        public static final int mipmapDefault = 2131558401;
    }

    public static final class drawable {
        public static final int drawableDefault = 2131165919;
        public static final int drawableLeft = 2131165231;
        public static final int drawableRight = 2131165232;
    }

    public static final class style {
        public static final int styleAlternate;
        public static final int styleDefault;

        static {
            styleDefault = 2131820826;
            styleAlternate = 2131821305;
        }
    }
}
