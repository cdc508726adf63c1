package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Layouts of the generic widgets.
 */
public final class LayoutIds {

    public static final int rowNext = R.layout.generic_row_next;
    public static final int rowImage = R.layout.generic_row_image;
    public static final int rowBadgeImage = R.layout.generic_row_badge_image;
    public static final int view_checkbox = R.layout.generic_view_checkbox;
    public static final int view_checkbox_dark = R.layout.generic_view_checkbox_dark;
    public static final int view_edit_text_row = R.layout.generic_view_edit_text_row;
    public static final int view_edit_contact_row = R.layout.generic_view_edit_contact_row;
    public static final int view_black_button_row = R.layout.generic_view_black_button_row;
    public static final int dialog_enter_new_pin = R.layout.generic_dialog_enter_new_pin;
    public static final int dialog_recovery_number = R.layout.generic_dialog_recovery_number;
    public static final int fragment_about = R.layout.generic_fragment_about;
    public static final int fragment_feedback = R.layout.generic_fragment_feedback;
    public static final int fragment_eula = R.layout.generic_fragment_eula;
    public static final int fragment_wizard_introduce_account = R.layout.generic_fragment_wizard_introduce_account;

    private LayoutIds() {
    }
}
