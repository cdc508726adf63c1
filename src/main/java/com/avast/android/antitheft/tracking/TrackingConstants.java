/*
 * Defines the fixed category, action and label values used for tracked events, and the screen
 * names used for screen tracking. Each Action constant carries a category, an action and an
 * optional label. toEvent and toEventWithLabel wrap those values in the private Event subclass of
 * TrackedEvent. Screen constants map each screen to the name string returned by getScreenName.
 */
package com.avast.android.antitheft.tracking;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.tracking.TrackedEvent;

public class TrackingConstants {

    /**
     * Constants used for tracking to replace values used in generic events - category, action, label.
     */
    public enum Action {
        ONBOARDING_MY_AVAST_CONNECTED("onboarding", "avast_account", "Connected"),
        ONBOARDING_MY_AVAST_SKIPPED("onboarding", "avast_account", "Skipped"),
        DASHBOARD_AAT_ENABLED("homescreen", "switch_protection", "on"),
        DASHBOARD_AAT_DISABLED("homescreen", "switch_protection", "off"),
        SETTINGS_STEALTH_MODE_ENABLED("settings", "stealth_mode", "enabled"),
        SETTINGS_STEALTH_MODE_DISABLED("settings", "stealth_mode", "disabled"),
        SETTINGS_PIN_SECURITY_ENABLED("settings", "PIN_security", "enabled"),
        SETTINGS_PIN_SECURITY_DISABLED("settings", "PIN_security", "disabled"),
        SETTINGS_SIM_SECURITY_ENABLED("settings", "SIM_security", "enabled"),
        SETTINGS_SIM_SECURITY_DISABLED("settings", "SIM_security", "disabled"),
        SETTINGS_LOCK_DEVICE_ENABLED("settings", "lock_device", "enabled"),
        SETTINGS_LOCK_DEVICE_DISABLED("settings", "lock_device", "disabled"),
        SETTINGS_SIREN_ENABLED("settings", "sound_siren", "enabled"),
        SETTINGS_SIREN_DISABLED("settings", "sound_siren", "disabled"),
        SETTINGS_RESTRICT_SETTINGS_ENABLED("settings", "restrict_device_settings", "enabled"),
        SETTINGS_RESTRICT_SETTINGS_DISABLED("settings", "restrict_device_settings", "disabled"),
        SETTINGS_USE_SMS_ENABLED("settings", "use_sms_to_report", "enabled"),
        SETTINGS_USE_SMS_DISABLED("settings", "use_sms_to_report", "disabled"),
        /**
         * The only constant built without a label, so its label is null and a label has to be
         * supplied through toEventWithLabel.
         */
        SMS_REMOTE_CONTROL("sms_remote_control", "command_sent");

        protected String eventCategory;
        protected String eventAction;
        protected String eventLabel;
        /**
         * Neither constructor sets a value, so every event built from these constants carries a
         * null value.
         */
        protected Long eventValue;

        Action(String category, String action) {
            eventCategory = category;
            eventAction = action;
            eventLabel = null;
            eventValue = null;
        }

        Action(String category, String action, String label) {
            eventCategory = category;
            eventAction = action;
            eventLabel = label;
            eventValue = null;
        }

        public TrackedEvent toEvent() {
            // A missing label is only logged at debug level, and the event is still built with a
            // null label; for example, SMS_REMOTE_CONTROL.toEvent() yields sms_remote_control,
            // command_sent, null, null.
            if (eventLabel == null) {
                LH.logger.debug("Use getEventWithLabel() when using Action without label!");
            }

            return new Event(this);
        }

        public TrackedEvent toEventWithLabel(String label) {
            // The given label replaces the constant's own; for example,
            // SETTINGS_SIREN_ENABLED.toEventWithLabel("x") gives settings, sound_siren, x instead
            // of enabled.
            return new Event(this, label);
        }

        public String getCategory() {
            return eventCategory;
        }

        public String getAction() {
            return eventAction;
        }

        public String getLabel() {
            return eventLabel;
        }

        public Long getValue() {
            return eventValue;
        }
    }

    /**
     * Private, so events are created only through the Action methods and always take their
     * category and action from an Action constant.
     */
    private static class Event extends TrackedEvent {

        /**
         * Passes the constant's own four values; for example, DASHBOARD_AAT_ENABLED becomes
         * homescreen, switch_protection, on, null.
         */
        Event(Action action) {
            super(action.getCategory(),
                    action.getAction(),
                    action.getLabel(),
                    action.getValue());
        }

        Event(Action action, String label) {
            super(action.getCategory(),
                    action.getAction(),
                    label,
                    action.getValue());
        }
    }

    /**
     * Each constant holds the fixed name its screen is reported under, returned by getScreenName.
     */
    public enum Screen {
        ACTIVATION("onboarding"),
        SMS_CONTROL("1_SMS_control"),
        PIN_START("1_PIN_setup"),
        PIN_FINISH("1_PIN_setup_finished"),
        WEB_CONTROL("2_Web_control"),
        FRIEND_NUMBER("2_Friend_number"),
        PERMISSIONS("3_Permissions"),
        PERMISSIONS_OVERLAY("3_Permissions_system_overlay"),
        PERMISSIONS_DEVICE_ADMIN("3_Permissions_device_administrator"),
        PERMISSIONS_USAGE("3_Permissions_usage_stats"),
        PERMISSIONS_RUNTIME("3_Permissions_basic_permissions"),
        PERMISSIONS_WRITE("3_Permissions_write_system_settings"),
        DASHBOARD("homescreen"),
        SETTINGS("settings"),
        SMS_REMOTE_CTRL("sms_remote_control"),
        LOCK_SCREEN("lock_screen");

        protected String screenName;

        Screen(String name) {
            screenName = name;
        }

        public String getScreenName() {
            return screenName;
        }
    }
}
