package com.inthecheesefactory.lib.fblike;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static final int com_facebook_blue = 0x7f060037;
        public static final int com_facebook_button_background_color = 0x7f060038;
        public static final int com_facebook_button_background_color_disabled = 0x7f060039;
        public static final int com_facebook_button_background_color_pressed = 0x7f06003c;
        public static final int com_facebook_button_login_silver_background_color = 0x7f060040;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f060041;
        public static final int com_facebook_button_send_background_color = 0x7f060042;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f060043;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f060046;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f060047;
        public static final int com_facebook_likeview_text_color = 0x7f060048;
    }

    public static final class dimen {
        private dimen() {}

        public static final int com_facebook_likeboxcountview_border_radius = 0x7f070057;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f070058;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f070059;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f07005a;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f07005b;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f07005c;
        public static final int com_facebook_likeview_edge_padding = 0x7f07005d;
        public static final int com_facebook_likeview_internal_padding = 0x7f07005e;
        public static final int com_facebook_likeview_text_size = 0x7f07005f;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070060;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f070061;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f070062;
    }

    public static final class drawable {
        private drawable() {}

        public static final int com_facebook_button_background = 0x7f080066;
        public static final int com_facebook_button_icon = 0x7f080067;
        public static final int com_facebook_button_like_background = 0x7f08006a;
        public static final int com_facebook_button_like_icon_selected = 0x7f08006b;
        public static final int com_facebook_button_login_silver_background = 0x7f08006e;
        public static final int com_facebook_button_send_background = 0x7f08006f;
        public static final int com_facebook_close = 0x7f080072;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f080074;
        public static final int com_facebook_profile_picture_blank_square = 0x7f080075;
        public static final int com_facebook_tooltip_black_background = 0x7f080077;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f080078;
        public static final int com_facebook_tooltip_black_topnub = 0x7f080079;
        public static final int com_facebook_tooltip_black_xout = 0x7f08007a;
        public static final int com_facebook_tooltip_blue_background = 0x7f08007b;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08007c;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f08007d;
        public static final int com_facebook_tooltip_blue_xout = 0x7f08007e;
        public static final int messenger_bubble_large_blue = 0x7f0800c2;
        public static final int messenger_bubble_large_white = 0x7f0800c3;
        public static final int messenger_bubble_small_blue = 0x7f0800c4;
        public static final int messenger_bubble_small_white = 0x7f0800c5;
        public static final int messenger_button_blue_bg_round = 0x7f0800c6;
        public static final int messenger_button_blue_bg_selector = 0x7f0800c7;
        public static final int messenger_button_send_round_shadow = 0x7f0800c8;
        public static final int messenger_button_white_bg_round = 0x7f0800c9;
        public static final int messenger_button_white_bg_selector = 0x7f0800ca;
    }

    public static final class id {
        private id() {}

        public static final int automatic = 0x7f0a0038;
        public static final int bottom = 0x7f0a0041;
        public static final int box_count = 0x7f0a0043;
        public static final int button = 0x7f0a006d;
        public static final int btnLoginToLike;

        public static final int center = 0x7f0a007b;
        public static final int com_facebook_body_frame = 0x7f0a008f;
        public static final int com_facebook_button_xout = 0x7f0a0090;
        public static final int com_facebook_fragment_container = 0x7f0a0092;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0096;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0097;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0098;
        public static final int display_always = 0x7f0a00c3;
        public static final int inline = 0x7f0a0101;
        public static final int internalLikeView;
        public static final int large = 0x7f0a010d;
        public static final int left = 0x7f0a012e;
        public static final int messenger_send_button = 0x7f0a0180;
        public static final int never_display = 0x7f0a019e;
        public static final int normal = 0x7f0a01a0;
        public static final int open_graph = 0x7f0a01af;
        public static final int page = 0x7f0a01b6;
        public static final int right = 0x7f0a01d2;
        public static final int small = 0x7f0a0228;
        public static final int standard = 0x7f0a023b;
        public static final int top = 0x7f0a0267;
        public static final int tvLogin;
        public static final int unknown = 0x7f0a029c;

        static {
            btnLoginToLike = 0x7f0a0057;
            internalLikeView = 0x7f0a0105;
            tvLogin = 0x7f0a0274;
        }
    }

    public static final class layout {
        private layout() {}

        public static final int com_facebook_activity_layout = 0x7f0d0032;
        public static final int com_facebook_login_fragment = 0x7f0d0034;
        public static final int com_facebook_tooltip_bubble = 0x7f0d0036;
        public static final int messenger_button_send_blue_large = 0x7f0d0080;
        public static final int messenger_button_send_blue_round = 0x7f0d0081;
        public static final int messenger_button_send_blue_small = 0x7f0d0082;
        public static final int messenger_button_send_white_large = 0x7f0d0083;
        public static final int messenger_button_send_white_round = 0x7f0d0084;

        public static final int login_to_like;
        public static final int messenger_button_send_white_small = 0x7f0d0085;

        static {
            login_to_like = 0x7f0d0056;
        }
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0f003a;
        public static final int com_facebook_image_download_unknown_error = 0x7f0f0050;
        public static final int com_facebook_internet_permission_error_message = 0x7f0f0051;
        public static final int com_facebook_internet_permission_error_title = 0x7f0f0052;
        public static final int com_facebook_like_button_liked = 0x7f0f0053;
        public static final int com_facebook_like_button_not_liked = 0x7f0f0054;
        public static final int com_facebook_loading = 0x7f0f0055;
        public static final int com_facebook_loginview_cancel_action = 0x7f0f0056;
        public static final int com_facebook_loginview_log_in_button = 0x7f0f0057;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f0f0059;
        public static final int com_facebook_loginview_log_out_action = 0x7f0f005a;
        public static final int com_facebook_loginview_log_out_button = 0x7f0f005b;
        public static final int com_facebook_loginview_logged_in_as = 0x7f0f005c;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0f005d;
        public static final int com_facebook_send_button_text = 0x7f0f005e;
        public static final int com_facebook_share_button_text = 0x7f0f005f;
        public static final int com_facebook_tooltip_default = 0x7f0f0065;
        public static final int messenger_send_button_text = 0x7f0f00f1;
    }

    public static final class style {
        private style() {}

        public static final int MessengerButton = 0x7f100102;
        public static final int MessengerButtonText = 0x7f100109;
        public static final int MessengerButtonText_Blue = 0x7f10010a;
        public static final int MessengerButtonText_Blue_Large = 0x7f10010b;
        public static final int MessengerButtonText_Blue_Small = 0x7f10010c;
        public static final int MessengerButtonText_White = 0x7f10010d;
        public static final int MessengerButtonText_White_Large = 0x7f10010e;
        public static final int MessengerButtonText_White_Small = 0x7f10010f;
        public static final int MessengerButton_Blue = 0x7f100103;
        public static final int MessengerButton_Blue_Large = 0x7f100104;
        public static final int MessengerButton_Blue_Small = 0x7f100105;
        public static final int MessengerButton_White = 0x7f100106;
        public static final int MessengerButton_White_Large = 0x7f100107;
        public static final int MessengerButton_White_Small = 0x7f100108;
        public static final int com_facebook_button = 0x7f100251;
        public static final int com_facebook_button_like = 0x7f100252;
        public static final int com_facebook_button_send = 0x7f100253;
        public static final int com_facebook_button_share = 0x7f100254;
        public static final int com_facebook_loginview_default_style = 0x7f100255;
        public static final int com_facebook_loginview_silver_style = 0x7f100256;
        public static final int tooltip_bubble_text = 0x7f100259;
    }

    public static final class attr {
        private attr() {}

        public static final int com_facebook_auxiliary_view_position = 0x7f0400a1;
        public static final int com_facebook_confirm_logout = 0x7f0400a2;
        public static final int com_facebook_foreground_color = 0x7f0400a3;
        public static final int com_facebook_horizontal_alignment = 0x7f0400a4;
        public static final int com_facebook_is_cropped = 0x7f0400a5;
        public static final int com_facebook_login_text = 0x7f0400a6;
        public static final int com_facebook_logout_text = 0x7f0400a7;
        public static final int com_facebook_object_id = 0x7f0400a8;
        public static final int com_facebook_object_type = 0x7f0400a9;
        public static final int com_facebook_preset_size = 0x7f0400aa;
        public static final int com_facebook_style = 0x7f0400ab;
        public static final int com_facebook_tooltip_mode = 0x7f0400ac;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] com_facebook_like_view = {
                0x7f0400a1, 0x7f0400a3, 0x7f0400a4, 0x7f0400a8,
                0x7f0400a9, 0x7f0400ab
        };
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 1;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 2;
        public static final int com_facebook_like_view_com_facebook_object_id = 3;
        public static final int com_facebook_like_view_com_facebook_object_type = 4;
        public static final int com_facebook_like_view_com_facebook_style = 5;
        public static final int[] com_facebook_login_view = {
                0x7f0400a2, 0x7f0400a6, 0x7f0400a7, 0x7f0400ac
        };
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int[] com_facebook_profile_picture_view = {
                0x7f0400a5, 0x7f0400aa
        };
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 1;
    }
}
