package com.zalbetro.base;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int privacy_webView = 0x7f0700c4;
        public static final int sdk_tv_button_privacy_confirm = 0x7f070101;
        public static final int sdk_tvbutton_exit_game = 0x7f070102;
        public static final int sdk_tvbutton_play_sometime = 0x7f070104;
        public static final int sdk_webview_activity = 0x7f070107;
    }

    public static final class drawable {


        private drawable() {
        }

        public static final int jfsdk_anti_addiction_layout_bg = 0x7f06001f;
        public static final int jfsdk_tvbutton_bg = 0x7f060023;
        public static final int jfsdk_tvbutton_bg_zong = 0x7f060024;
    }

    public static final class layout {


        private layout() {
        }

        public static final int jf_sdk_privacy_layout = 0x7f090013;
        public static final int jf_sdk_webview_activity = 0x7f090014;
        public static final int sdk_dialog_exit_game = 0x7f090079;
        public static final int sdk_dialog_exit_game_switchaccout = 0x7f09007a;
    }
}
