/*
 * Collects named access actions into three lists, each entry an Info pairing a name with an
 * optional extra. Adding appends in call order and keeps duplicates; getters return the backing
 * lists themselves, so changes made through them alter this object.
 */
package com.avast.android.sdk.antitheft.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects read, write and single access actions.
 */
public class AccessActions {
    private final List<Info> readActions = new ArrayList<>();

    private final List<Info> writeActions = new ArrayList<>();

    private final List<Info> singleActions = new ArrayList<>();

    public void addReadAction(String actionName, String extra) {
        readActions.add(new Info(actionName, extra));
    }

    public void addWriteAction(String actionName, String extra) {
        writeActions.add(new Info(actionName, extra));
    }

    /**
     * Single actions take no extra, so their Info value is always null.
     */
    public void addSingleAction(String actionName) {
        singleActions.add(new Info(actionName, null));
    }

    public List<AccessActions.Info> getReadActions() {
        return readActions;
    }

    public List<AccessActions.Info> getWriteActions() {
        return writeActions;
    }

    public List<AccessActions.Info> getSingleActions() {
        return singleActions;
    }

    /**
     * Name and value are set only in the constructor; no setters exist.
     */
    public static class Info {
        private String name;

        private String value;

        public Info(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
