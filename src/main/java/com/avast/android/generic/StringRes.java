package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Texts of the generic screens.
 */
public final class StringRes {

    // no internet connection warning
    public static final int title = R.string.generic_no_internet_title;
    public static final int message = R.string.generic_no_internet_message;
    public static final int positiveButton = R.string.generic_no_internet_ok;
    public static final int negativeButton = R.string.generic_no_internet_settings;

    // PIN dialogs
    public static final int pin_new_title = R.string.generic_pin_new_title;
    public static final int pin_new_message = R.string.generic_pin_new_message;
    public static final int dialog_confirm = R.string.generic_dialog_confirm;
    public static final int dialog_cancel = R.string.generic_dialog_cancel;
    public static final int pin_error_default = R.string.generic_pin_error_default;
    public static final int pin_error_too_short = R.string.generic_pin_error_too_short;
    public static final int pin_error_not_numeric = R.string.generic_pin_error_not_numeric;
    public static final int pin_error_mismatch = R.string.generic_pin_error_mismatch;
    public static final int pin_activate_title = R.string.generic_pin_activate_title;
    public static final int pin_activate_message = R.string.generic_pin_activate_message;
    public static final int pin_activate_confirm = R.string.generic_pin_activate_confirm;
    public static final int pin_activate_cancel = R.string.generic_pin_activate_cancel;
    public static final int pin_disable_title = R.string.generic_pin_disable_title;
    public static final int pin_disable_message = R.string.generic_pin_disable_message;

    // recovery number dialog
    public static final int recovery_number_title = R.string.generic_recovery_number_title;
    public static final int button_ok = R.string.generic_button_ok;
    public static final int button_cancel = R.string.generic_button_cancel;
    public static final int recovery_number_invalid_characters = R.string.generic_recovery_number_invalid_characters;
    public static final int recovery_number_too_short = R.string.generic_recovery_number_too_short;
    public static final int recovery_number_emergency = R.string.generic_recovery_number_emergency;

    // about screen; fragment_about is the layout its getLayoutId names, about_version the version line
    public static final int fragment_about = R.layout.generic_fragment_about;
    public static final int about_version = R.string.generic_about_version;
    public static final int about_web = R.string.generic_about_web;
    public static final int privacy_policy = R.string.privacy_policy_web;
    public static final int eula_web = R.string.generic_about_eula_web;

    // feedback form
    public static final int feedback_empty_message = R.string.feedback_message_hint;
    public static final int feedback_invalid_email = R.string.feedback_email_not_valid;
    public static final int feedback_sending = R.string.feedback_sending;
    public static final int feedback_thanks = R.string.feedback_thanks;
    public static final int feedback_failed = R.string.feedback_send_failed;

    // licence agreement and account step of the wizard
    public static final int eula_title = R.string.generic_eula_title;
    public static final int user_manual_web = R.string.generic_user_manual_web;
    public static final int wizard_account_skip = R.string.generic_wizard_account_skip;

    private StringRes() {
    }
}
