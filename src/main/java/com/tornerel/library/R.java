package com.tornerel.library;

public final class R {

    public static final class string {

        public static final int app_name = 2131689572; // 0x7f0f0064
    }

    public static final class style {

        public static final int LiveActivityStyle = 2131755206; // 0x7f1000c6
    }
}
