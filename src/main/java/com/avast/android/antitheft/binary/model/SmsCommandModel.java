/*
 * Defines an SMS command as three string resource ids plus an array of input fields, and keeps the
 * fixed catalogue of commands in COMMANDS. A screen calls addFieldViews into a layout first, then
 * validate, then toCommandString, because each field reads its value from the view it created. The
 * command text is the localized title followed by each field value, separated by spaces;
 * ForwardCommandModel overrides this. Models are Serializable, and each field class keeps its
 * views in transient fields.
 */
package com.avast.android.antitheft.binary.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.binary.model.fields.EditTextField;
import com.avast.android.antitheft.binary.model.fields.FixedField;
import com.avast.android.antitheft.binary.model.fields.OptionalField;
import com.avast.android.antitheft.binary.model.fields.PhoneField;
import com.avast.android.antitheft.binary.model.fields.SwitchField;
import com.avast.android.utils.java.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmsCommandModel implements Serializable {

    /**
     * The title resource is also the first word of the command text, through getTitle.
     */
    private final int titleRes;

    private final int descriptionRes;

    private final int subtitleRes;

    /**
     * This order sets the order of the added views and of the values in the command string;
     * subclasses reach entries by index through getField.
     */
    private final OptionalField[] fields;

    /**
     * Built once with an anonymous ArrayList subclass and wrapped as unmodifiable, so callers
     * cannot add or remove commands; the order of the add calls is the list order. The models hold
     * view-backed fields, so every user of this list shares the same instances.
     */
    public static final List<SmsCommandModel> COMMANDS = Collections.unmodifiableList(new ArrayList<SmsCommandModel>() {{
        add(new SmsCommandModel(R.string.l_at_client_message_menu,
                R.string.l_at_client_message_menu_subtitle,
                R.string.l_at_client_message_subtitle,
                new OptionalField[]{
                        new EditTextField(R.string.l_at_client_message_message, false)
                }));
        add(new SmsCommandModel(R.string.l_at_client_lost_menu,
                R.string.l_at_client_lost_menu_subtitle,
                R.string.l_at_client_lost_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_found_menu,
                R.string.l_at_client_found_menu_subtitle,
                R.string.l_at_client_found_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_lock_menu,
                R.string.l_at_client_lock_menu_subtitle,
                R.string.l_at_client_lock_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_unlock_menu,
                R.string.l_at_client_unlock_menu_subtitle,
                R.string.l_at_client_unlock_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_siren_menu,
                R.string.l_at_client_siren_menu_subtitle,
                R.string.l_at_client_siren_subtitle,
                new OptionalField[]{
                        new SwitchField(R.string.l_at_client_siren_message)
                }));
        // The locate entry has only a FixedField, which has no view, so its command is always the
        // title followed by 15.
        add(new SmsCommandModel(R.string.l_at_client_locate_menu,
                R.string.l_at_client_locate_menu_subtitle,
                R.string.l_at_client_locate_subtitle, new OptionalField[] {
                new FixedField("15")
        }));
        add(new SmsCommandModel(R.string.l_at_client_locate_stop_menu,
                R.string.l_at_client_locate_stop_menu_subtitle,
                R.string.l_at_client_locate_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_call_menu,
                R.string.l_at_client_call_menu_subtitle,
                R.string.l_at_client_call_subtitle,
                new OptionalField[] {
                        new PhoneField(R.string.l_at_client_call_hint)
                }));
        add(new ForwardCommandModel());
        add(new SmsCommandModel(R.string.l_at_client_wipe_menu,
                R.string.l_at_client_wipe_menu_subtitle,
                R.string.l_at_client_wipe_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_launch_menu,
                R.string.l_at_client_launch_menu_subtitle,
                R.string.l_at_client_launch_subtitle));
        add(new SmsCommandModel(R.string.l_at_client_close_menu,
                R.string.l_at_client_close_menu_subtitle,
                R.string.l_at_client_close_subtitle));
    }});

    public SmsCommandModel(int titleRes, int descriptionRes, int subtitleRes) {
        // With an empty field array no views are added, validate returns true, and the command
        // string is just the title.
        this(titleRes, descriptionRes, subtitleRes, new OptionalField[]{});
    }

    public SmsCommandModel(int titleRes, int descriptionRes, int subtitleRes, OptionalField[] fields) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.subtitleRes = subtitleRes;
        // The array is cloned so later changes to the caller's array do not alter this model; the
        // field objects themselves are shared, not copied.
        this.fields = fields.clone();
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Returns the second constructor argument, stored as descriptionRes.
     */
    public int getSubtitleRes() {
        return descriptionRes;
    }

    /**
     * Returns the third constructor argument, stored as subtitleRes.
     */
    public int getDescriptionRes() {
        return subtitleRes;
    }

    protected OptionalField getField(int i) {
        return fields[i];
    }

    public void addFieldViews(Context context, LinearLayout layout) {
        for (OptionalField field : fields) {
            View view = field.createView(context);
            // Fields such as FixedField return null and add nothing to the layout, but they still
            // contribute their value to the command.
            if (view != null) {
                layout.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public boolean validate(Context context) {
        for (OptionalField field : fields) {
            // Stops at the first invalid field and shows only its error message, so problems are
            // reported one at a time in array order.
            if (!field.isValid()) {
                Toast.makeText(context, field.getErrorMessageRes(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    public String toCommandString(Context context) {
        // Slot 0 holds the title and slot i+1 holds field i; a siren model with its switch on
        // gives the title and ON joined by a space.
        String[] strings = new String[fields.length + 1];
        strings[0] = getTitle(context);
        for (int i = 0; i < fields.length; i++) {
            strings[i + 1] = fields[i].getValue();
        }
        return StringUtils.join(strings, " ");
    }

    protected String getTitle(Context context) {
        return context.getString(titleRes);
    }
}
