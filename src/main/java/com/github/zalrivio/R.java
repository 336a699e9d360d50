package com.github.zalrivio;

public final class R {

    public static final class attr {

        public static final int vcDividerWidth = 2130969287; // 0x7f0402c7
        public static final int vcNextWrapperColor = 2130969288; // 0x7f0402c8
        public static final int vcTextColor = 2130969289; // 0x7f0402c9
        public static final int vcTextCount = 2130969290; // 0x7f0402ca
        public static final int vcTextFont = 2130969291; // 0x7f0402cb
        public static final int vcTextSize = 2130969292; // 0x7f0402cc
        public static final int vcWrapper = 2130969293; // 0x7f0402cd
        public static final int vcWrapperColor = 2130969294; // 0x7f0402ce
        public static final int vcWrapperStrokeWidth = 2130969295; // 0x7f0402cf
    }

    public static final class id {

        public static final int centerLine = 2131296483; // 0x7f0900e3
        public static final int circle = 2131296517; // 0x7f090105
        public static final int square = 2131297664; // 0x7f090580
        public static final int underLine = 2131297868; // 0x7f09064c
    }

    public static final class string {

        public static final int app_name = 2131689572; // 0x7f0f0064
    }

    public static final class styleable {

        public static final int[] VerifyCodeView;

        static {
            VerifyCodeView = new int[]{
                    2130969287,
                    2130969288,
                    2130969289,
                    2130969290,
                    2130969291,
                    2130969292,
                    2130969293,
                    2130969294,
                    2130969295,
            };
        }

        public static final int VerifyCodeView_vcDividerWidth = 0; // 0
        public static final int VerifyCodeView_vcNextWrapperColor = 1; // 1
        public static final int VerifyCodeView_vcTextColor = 2; // 2
        public static final int VerifyCodeView_vcTextCount = 3; // 3
        public static final int VerifyCodeView_vcTextFont = 4; // 4
        public static final int VerifyCodeView_vcTextSize = 5; // 5
        public static final int VerifyCodeView_vcWrapper = 6; // 6
        public static final int VerifyCodeView_vcWrapperColor = 7; // 7
        public static final int VerifyCodeView_vcWrapperStrokeWidth = 8; // 8
    }


}
