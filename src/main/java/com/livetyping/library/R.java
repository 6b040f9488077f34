package com.livetyping.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int animate_type = 2130968620;
        public static final int in = 2130968889;
        public static final int location_type = 2130968989;
        public static final int out = 2130969064;
        public static final int pre_lollipop_in = 2130969082;
        public static final int pre_lollipop_out = 2130969083;
    }

    public static final class id {
        private id() {
        }

        public static final int alpha = 2131361830;
        public static final int alpha_half = 2131361831;
        public static final int circular_bottom_center = 2131361922;
        public static final int circular_bottom_left = 2131361923;
        public static final int circular_bottom_right = 2131361924;
        public static final int circular_center = 2131361925;
        public static final int circular_center_left = 2131361926;
        public static final int circular_center_right = 2131361927;
        public static final int circular_top_center = 2131361928;
        public static final int circular_top_left = 2131361929;
        public static final int circular_top_right = 2131361930;
        public static final int empty = 2131361992;
        public static final int for_position = 2131362019;
        public static final int in_always_top = 2131362047;
        public static final int out_always_top = 2131362224;
        public static final int rotation_180 = 2131362262;
        public static final int rotation_360 = 2131362263;
        public static final int rotation_90 = 2131362264;
        public static final int rotation_m180 = 2131362265;
        public static final int rotation_m360 = 2131362266;
        public static final int rotation_m90 = 2131362267;
        public static final int rotation_x_360 = 2131362268;
        public static final int rotation_x_90 = 2131362269;
        public static final int rotation_x_m360 = 2131362270;
        public static final int rotation_x_m90 = 2131362271;
        public static final int rotation_y_360 = 2131362272;
        public static final int rotation_y_90 = 2131362273;
        public static final int rotation_y_m360 = 2131362274;
        public static final int rotation_y_m90 = 2131362275;
        public static final int scale_x = 2131362311;
        public static final int scale_x_half = 2131362312;
        public static final int scale_y = 2131362313;
        public static final int scale_y_half = 2131362314;
        public static final int sequentially = 2131362339;
        public static final int together = 2131362404;
        public static final int transition_current_scene = 2131362415;
        public static final int transition_scene_layoutid_cache = 2131362418;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CannyViewAnimator = {2130968620, 2130968889, 2130968989, 2130969064, 2130969082, 2130969083};
        public static final int CannyViewAnimator_animate_type = 0;
        public static final int CannyViewAnimator_in = 1;
        public static final int CannyViewAnimator_location_type = 2;
        public static final int CannyViewAnimator_out = 3;
        public static final int CannyViewAnimator_pre_lollipop_in = 4;
        public static final int CannyViewAnimator_pre_lollipop_out = 5;
    }
}
