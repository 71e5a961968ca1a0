package com.nm.colorpickerlib;

public final class R {
    public static final class anim {
        public static final int slide_in_left = 0x7f040000;
        public static final int slide_out_left = 0x7f040001;
        public static final int slidein = 0x7f040002;
        public static final int slideout = 0x7f040003;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int Black = 0x7f080001;
        public static final int DarkGrey = 0x7f080003;
        public static final int Green = 0x7f080004;
        public static final int Grey = 0x7f080002;
        public static final int TransparentGrey = 0x7f080005;
        public static final int White = 0x7f080000;
    }

    public static final class dimen {
        public static final int ambilwarna_hsvHeight = 0x7f050000;
        public static final int ambilwarna_hsvWidth = 0x7f050001;
        public static final int ambilwarna_hueWidth = 0x7f050002;
        public static final int ambilwarna_spacer = 0x7f050003;
    }

    public static final class drawable {
        public static final int alphabet_btn = 0x7f020000;
        public static final int alphabet_btn_pressed = 0x7f020001;
        public static final int ambilwarna_arrow_down = 0x7f020002;
        public static final int ambilwarna_arrow_right = 0x7f020003;
        public static final int ambilwarna_cursor = 0x7f020004;
        public static final int ambilwarna_hue = 0x7f020005;
        public static final int ambilwarna_target = 0x7f020006;
        public static final int app_icn = 0x7f020007;
        public static final int back = 0x7f020008;
        public static final int back_btn = 0x7f020009;
        public static final int back_btn_pressed = 0x7f02000a;
        public static final int back_land = 0x7f02000b;
        public static final int backbutton = 0x7f02000c;
        public static final int bg_color = 0x7f02000d;
        public static final int button_cancel = 0x7f02000e;
        public static final int button_change = 0x7f02000f;
        public static final int button_send = 0x7f020010;
        public static final int cancel_btn = 0x7f020011;
        public static final int cancel_btn_pressed = 0x7f020012;
        public static final int check_our_dsgns_btn = 0x7f020013;
        public static final int create_wallppr_btn = 0x7f020014;
        public static final int email_btn = 0x7f020015;
        public static final int facebook_btn = 0x7f020016;
        public static final int facebook_icon = 0x7f020017;
        public static final int facebook_share_button = 0x7f020018;
        public static final int font_color = 0x7f020019;
        public static final int gradient = 0x7f02001a;
        public static final int ic_action_search = 0x7f02001b;
        public static final int ic_launcher = 0x7f02001c;
        public static final int image_border = 0x7f02001d;
        public static final int initials_icn = 0x7f02001e;
        public static final int left_pressed = 0x7f02001f;
        public static final int left_unpressed = 0x7f020020;
        public static final int leftbutton = 0x7f020021;
        public static final int right_pressed = 0x7f020022;
        public static final int right_unpressed = 0x7f020023;
        public static final int rightbutton = 0x7f020024;
        public static final int send_btn = 0x7f020025;
        public static final int send_btn_pressed = 0x7f020026;
        public static final int set_button = 0x7f020027;
        public static final int set_wallppr_btn = 0x7f020028;
        public static final int tell_a_friend_button = 0x7f020029;
        public static final int toast = 0x7f02002a;
        public static final int twitter_btn = 0x7f02002b;
        public static final int twitter_check = 0x7f02002c;
        public static final int twitter_check_off = 0x7f02002d;
        public static final int twitter_check_on = 0x7f02002e;
        public static final int twitter_icon = 0x7f02002f;
    }

    public static final class id {
        public static final int ambilwarna_cursor = 0x7f0a0004;
        public static final int ambilwarna_state = 0x7f0a0006;
        public static final int ambilwarna_target = 0x7f0a0005;
        public static final int ambilwarna_viewContainer = 0x7f0a0001;
        public static final int ambilwarna_viewHue = 0x7f0a0003;
        public static final int ambilwarna_viewSatBri = 0x7f0a0002;
        public static final int ambilwarna_warnaBaru = 0x7f0a0008;
        public static final int ambilwarna_warnaLama = 0x7f0a0007;
        public static final int button1 = 0x7f0a0010;
        public static final int gridView1 = 0x7f0a0000;
        public static final int imageView1 = 0x7f0a0013;
        public static final int img_back = 0x7f0a001f;
        public static final int img_leftArrow = 0x7f0a0015;
        public static final int img_leftBackground = 0x7f0a0018;
        public static final int img_next = 0x7f0a000b;
        public static final int img_ourdesign = 0x7f0a000c;
        public static final int img_rightArrow = 0x7f0a0016;
        public static final int img_rightBackground = 0x7f0a0019;
        public static final int img_setBackgroundColor = 0x7f0a001e;
        public static final int img_setTextColor = 0x7f0a001c;
        public static final int img_setwallpaper = 0x7f0a001a;
        public static final int img_shareOnFb = 0x7f0a000d;
        public static final int img_shareOntwt = 0x7f0a000e;
        public static final int img_tellAFrnd = 0x7f0a000f;
        public static final int ll = 0x7f0a000a;
        public static final int ll_toastLayout = 0x7f0a0011;
        public static final int menu_settings = 0x7f0a0023;
        public static final int textView1 = 0x7f0a0014;
        public static final int tv_backColor = 0x7f0a001d;
        public static final int tv_bgImage = 0x7f0a0022;
        public static final int tv_bgcolor = 0x7f0a0020;
        public static final int tv_bgimage = 0x7f0a0021;
        public static final int tv_textColor = 0x7f0a001b;
        public static final int tv_textStyle = 0x7f0a0017;
        public static final int tv_toastMessage = 0x7f0a0012;
        public static final int webView1 = 0x7f0a0009;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int color_dialog = 0x7f030001;
        public static final int facebook_page = 0x7f030002;
        public static final int first = 0x7f030003;
        public static final int grid_item = 0x7f030004;
        public static final int toast_layout = 0x7f030005;
        public static final int wallpaper_new = 0x7f030006;
    }

    public static final class menu {
        public static final int activity_main = 0x7f090000;
    }

    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int hello_world = 0x7f060001;
        public static final int menu_settings = 0x7f060002;
        public static final int title_activity_main = 0x7f060003;
    }

    public static final class style {
        public static final int AnimationPopup = 0x7f070001;
        public static final int AppTheme = 0x7f070000;
    }

    public static final class styleable {
        public static final int[] Theme = {16842828};
        public static final int Theme_android_galleryItemBackground = 0;
    }
}
