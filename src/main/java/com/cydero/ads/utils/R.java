package com.cydero.ads.utils;

public final class R {
    private R(){}

    public static final class layout {
        private layout(){}

        public static final int banner_ad_layout = 2131492896;
        public static final int fragment_medrect = 2131492928;
    }

    public static final class id {
        private id(){}

        public static final int continue_button = 2131296460;
        public static final int remove_ads_button = 2131296800;
    }

    public static final class drawable {
        private drawable(){}

        public static final int fragment_medrect_background = 2131230922;
    }

    public static final class style {
        private style(){}

        public static final int Theme_Activity_default_NoActionBar = 2131886537;
        public static final int Theme_Fragment_Medrect = 2131886664;
    }

    public static final class string {
        private string(){}

        public static final int continue_str = 2131820640;
        public static final int lib_name = 2131820820;
        public static final int remove_ads = 2131820908;
    }
}
