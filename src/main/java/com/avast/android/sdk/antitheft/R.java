package com.avast.android.sdk.antitheft;

public final class R {

    public static final class string {
        public static final int PACKAGE = 2131231259;

        public static final int error_account_creation = 2131231419;

        public static final int sdk_admin_label = 2131231150;
        public static final int sdk_admin_description = 2131231149;
        public static final int sdk_admin_launcher = 2131231151;

        public static final int ffl2_lib_account_name = 2131231421;
        public static final int ffl2_lib_account_type = 2131231422;
        public static final int ffl2_lib_first_account_name = 2131231423;

        public static final int easygcm_sender_id = 2131231418;
        public static final int gcm_defaultSenderId = 2131231428;
        public static final int ids_permission = 2131231429;

        public static final int sdk_location_update_sms_to_friends = 2131231173;
        public static final int sdk_untrusted_sim_sms_to_friends = 2131232845;
        public static final int sdk_untrusted_sim_sms_to_friends_none = 2131232846;
        public static final int sdk_command_sms_siren_on = 2131231171;
        public static final int sdk_command_sms_siren_off = 2131231170;
        public static final int sdk_command_sms_cc_all = 2131231153;
        public static final int sdk_command_sms_cc_stop = 2131231156;
        public static final int sdk_command_sms_cc_calls = 2131231154;
        public static final int sdk_command_sms_cc_sms = 2131231155;
        public static final int sdk_command_sms_take_picture = 2131231172;
        public static final int sdk_command_sms_audio_recording = 2131231152;
        public static final int sdk_command_sms_lock_locked = 2131231162;
        public static final int sdk_command_sms_lock_unlocked = 2131231164;
        public static final int sdk_command_sms_lock_locked_fallback = 2131231163;
        public static final int sdk_command_sms_lock_unlocked_fallback = 2131231165;
        public static final int sdk_command_sms_locate_continuous = 2131231159;
        public static final int sdk_command_sms_locate_single_shot = 2131231160;
        public static final int sdk_command_sms_locate_stop = 2131231161;
        public static final int sdk_command_sms_lost_lost = 2131231167;
        public static final int sdk_command_sms_lost_found = 2131231166;
        public static final int sdk_command_sms_get = 2131231158;
        public static final int sdk_command_sms_set = 2131231168;
        public static final int sdk_command_sms_set_value = 2131231169;
        public static final int sdk_command_sms_failed = 2131231157;

        public static final int sdk_sms_recovery_pin = 2131232844;
        public static final int sdk_notification_service = 2131232842;

        public static final int sdk_pin_validate_error_message = 2131232843;

        public static final int auth_google_play_services_client_facebook_display_name = 2131231267;
        public static final int auth_google_play_services_client_google_display_name = 2131231268;

        public static final int account_lib_backend_google_client_id = 2131231263;
        public static final int account_lib_facebook_app_id = 2131231264;

        public static final int messenger_send_button_text = 2131230785;
        public static final int common_google_play_services_unknown_issue = 2131230773;
        public static final int common_google_play_services_unsupported_text = 2131230774;
        public static final int common_google_play_services_update_button = 2131230776;
        public static final int common_google_play_services_update_text = 2131230777;
        public static final int common_google_play_services_update_title = 2131230778;
        public static final int common_google_play_services_updating_text = 2131230779;
        public static final int common_google_play_services_updating_title = 2131230780;
        public static final int common_google_play_services_wear_update_text = 2131230781;
        public static final int common_open_on_phone = 2131230782;
        public static final int common_signin_button_text = 2131230783;
        public static final int common_signin_button_text_long = 2131230784;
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
        public static final int common_google_play_services_restricted_profile_text = 2131230769;
        public static final int common_google_play_services_restricted_profile_title = 2131230770;
        public static final int common_google_play_services_sign_in_failed_text = 2131230771;
        public static final int common_google_play_services_sign_in_failed_title = 2131230772;
        public static final int com_facebook_image_download_unknown_error = 2131230740;
        public static final int common_google_play_services_api_unavailable_text = 2131230756;
        public static final int common_google_play_services_unsupported_title = 2131230775;
        public static final int place_autocomplete_clear_button = 2131230786;
        public static final int place_autocomplete_search_hint = 2131230787;
    }
}
