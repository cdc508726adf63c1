package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * View ids in the layouts of the generic widgets.
 */
public final class ResourceIds {

    public static final int rowTitle = R.id.row_title;
    public static final int rowSummary = R.id.row_summary;
    public static final int rowIcon = R.id.row_icon;
    public static final int rowBadge = R.id.row_badge;
    public static final int rowImage = R.id.row_image;
    public static final int rowBadgeText = R.id.row_badge_text;
    public static final int checkbox = R.id.row_checkbox;
    public static final int edit = R.id.row_edit;
    public static final int button_clear = R.id.row_button_clear;
    public static final int ui_btn_label = R.id.row_button_label;

    // PIN dialogs: their fields and the results they send to the host
    public static final int new_pin = R.id.generic_new_pin;
    public static final int confirm_pin = R.id.generic_confirm_pin;
    public static final int pin_result_ok = R.id.generic_pin_result_ok;
    public static final int pin_result_cancel = R.id.generic_pin_result_cancel;
    public static final int recovery_number = R.id.generic_recovery_number;
    public static final int pick_contact = R.id.generic_pick_contact;

    // about screen: app name, version, feedback, website, privacy policy, licence agreement
    public static final int about_app_name = R.id.generic_about_app_name;
    public static final int about_version = R.id.generic_about_version;
    public static final int about_feedback = R.id.generic_about_feedback;
    public static final int about_web = R.id.generic_about_web;
    public static final int about_privacy_policy = R.id.generic_about_privacy_policy;
    public static final int about_eula = R.id.generic_about_eula;

    // feedback form
    public static final int feedback_email = R.id.generic_feedback_email;
    public static final int feedback_message = R.id.generic_feedback_message;
    public static final int feedback_send = R.id.generic_feedback_send;

    // licence agreement of the wizard
    public static final int title_bar = R.id.generic_title_bar;
    public static final int share_settings_layout = R.id.generic_share_settings_layout;
    public static final int share_settings_row = R.id.generic_share_settings_row;
    public static final int eula_text = R.id.generic_eula_text;
    public static final int eula_link = R.id.generic_eula_link;
    public static final int user_manual = R.id.generic_user_manual;
    public static final int accept = R.id.generic_accept;
    public static final int decline = R.id.generic_decline;

    // account step of the wizard
    public static final int wizard_title = R.id.generic_wizard_title;
    public static final int wizard_account_button = R.id.generic_wizard_account_button;
    public static final int wizard_continue = R.id.generic_wizard_continue;

    private ResourceIds() {
    }
}
