package com.avast.android.account;

public final class R {
    public static final class string {
        public static final int com_facebook_image_download_unknown_error = 2131230740;
        public static final int com_facebook_internet_permission_error_message = 2131230741;
        public static final int com_facebook_internet_permission_error_title = 2131230742;
        public static final int com_facebook_like_button_liked = 2131230743;
        public static final int com_facebook_like_button_not_liked = 2131230744;
        public static final int com_facebook_loading = 2131230745;
        public static final int com_facebook_loginview_cancel_action = 2131230746;
        public static final int com_facebook_loginview_log_in_button = 2131230747;
        public static final int com_facebook_loginview_log_in_button_long = 2131230748;
        public static final int com_facebook_loginview_log_out_action = 2131230749;
        public static final int com_facebook_loginview_log_out_button = 2131230750;
        public static final int com_facebook_loginview_logged_in_as = 2131230751;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131230752;
        public static final int com_facebook_send_button_text = 2131230753;
        public static final int com_facebook_share_button_text = 2131230754;
        public static final int com_facebook_tooltip_default = 2131230755;
        public static final int common_google_play_services_api_unavailable_text = 2131230756;
        public static final int common_google_play_services_enable_button = 2131230757;
        public static final int common_google_play_services_enable_text = 2131230758;
        public static final int common_google_play_services_enable_title = 2131230759;
        public static final int common_google_play_services_install_button = 2131230760;
        public static final int common_google_play_services_install_text_phone = 2131230761;
        public static final int common_google_play_services_install_text_tablet = 2131230762;
        public static final int common_google_play_services_install_title = 2131230763;
        public static final int common_google_play_services_invalid_account_text = 2131230764;
        public static final int common_google_play_services_invalid_account_title = 2131230765;
        public static final int common_google_play_services_network_error_text = 2131230766;
        public static final int common_google_play_services_network_error_title = 2131230767;
        public static final int common_google_play_services_notification_ticker = 2131230768;
        public static final int common_google_play_services_sign_in_failed_text = 2131230771;
        public static final int common_google_play_services_sign_in_failed_title = 2131230772;
        public static final int common_google_play_services_unknown_issue = 2131230773;
        public static final int common_google_play_services_unsupported_text = 2131230774;
        public static final int common_google_play_services_unsupported_title = 2131230775;
        public static final int common_google_play_services_update_button = 2131230776;
        public static final int common_google_play_services_update_text = 2131230777;
        public static final int common_google_play_services_update_title = 2131230778;
        public static final int common_google_play_services_updating_text = 2131230779;
        public static final int common_google_play_services_updating_title = 2131230780;
        public static final int common_open_on_phone = 2131230782;
        public static final int common_signin_button_text = 2131230783;
        public static final int common_signin_button_text_long = 2131230784;
        public static final int messenger_send_button_text = 2131230785;

        public static final int account_lib_backend_google_client_id = 2131231263;

        public static final int account_lib_facebook_app_id = 2131231264;

        public static final int ffl2_lib_first_account_name = 2131231423;
        public static final int ffl2_lib_account_type = 2131231422;
        public static final int ffl2_lib_account_name = 2131231421;

        public static final int error_account_creation = 2131231419;

        public static final int auth_google_play_services_client_facebook_display_name = 2131231267;
        public static final int auth_google_play_services_client_google_display_name = 2131231268;
    }
}
