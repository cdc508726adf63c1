/*
 * Represents one Bluetooth device as an ENABLE-type settings row titled with the given name. Its
 * state is PAIRED, ENABLING or ENABLED, set from outside, and the row reads as disabled while
 * ENABLING. requestEnable hands the item to the presenter's listener. The Boolean value accessors
 * route to getChecked and setChecked, which report false and ignore input.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.avast.android.antitheft.settings.protection.presenter.BluetoothGuardSettingsPresenter;

public class BluetoothGuardItem extends AbstractSettingsItem<Boolean> {

    private String mName;
    private BluetoothDevice mDevice;
    private BluetoothGuardSettingsPresenter.BluetoothGuardItemEnabled enabledListener;
    /**
     * Every new item starts as PAIRED.
     */
    private State state = State.PAIRED;

    public BluetoothGuardItem(String name, BluetoothDevice device, BluetoothGuardSettingsPresenter.BluetoothGuardItemEnabled enabledListener) {
        // Resource ids of 0 make formatTitle use getTitle, which returns the device name, and make
        // formatSubtitle use the empty default subtitle.
        super(SettingsItemType.ENABLE, 0, 0);
        mName = name;
        mDevice = device;
        this.enabledListener = enabledListener;
    }

    @Override
    public String getTitle(Context context) {
        return mName;
    }

    public Boolean getChecked() {
        return false;
    }

    public void setChecked(Boolean checked) {

    }


    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public void setState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    @Override
    public boolean isEnabled() {
        // PAIRED and ENABLED both count as enabled; only ENABLING disables the row.
        return !State.ENABLING.equals(state);
    }

    public void requestEnable() {
        // Notifies the listener given at construction; a null listener throws NullPointerException
        // here.
        enabledListener.onItemSelected(this);
    }

    @Override
    public void setValue(Boolean value) {
        setChecked(value);
    }

    @Override
    public Boolean getValue() {
        return getChecked();
    }

    public enum State {
        PAIRED,
        ENABLING,
        ENABLED
    }
}
