/*
 * Drives the Bluetooth guard settings page: a header switch stores the guard's enabled flag in the
 * model, and the list shows paired Bluetooth devices so one can be chosen for guarding.
 * getSettingsItems rebuilds the list from the SDK's BluetoothGuard; connect and disconnect
 * requests go to the guard, and its listener callbacks move the selected item between states and
 * list positions. items, availableHeader and selectedItem are shared between the list build and
 * these callbacks, so each callback edits the same list the view last received. The listener is
 * added in onLoad and removed in dropView.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.Toast;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BluetoothGuardItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SectionHeaderSettingsItem;
import com.avast.android.antitheft.settings.protection.view.ISettingsWithHeaderScreenView;
import com.avast.android.antitheft.util.LH;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuardListener;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothException;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothLeNotSupportedException;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

import java.util.ArrayList;
import java.util.List;

public class BluetoothGuardSettingsPresenter extends AbstractSettingsScreenWithHeaderPresenter implements BluetoothGuardListener {

    /**
     * The header's switch reads and writes the model directly, and toggling it refreshes the whole
     * page so the list matches the new flag.
     */
    private final HeaderItem header = new HeaderItem(R.string.paired_devices_subtitle) {
        @Override public boolean isChecked() {
            return model.isBluetoothGuardEnabled();
        }

        @Override public void setChecked(boolean checked) {
            model.setBluetoothGuardEnabled(checked);
            BluetoothGuardSettingsPresenter.this.refresh();
        }
    };

    private final IProtectionSettingsModel model;

    /**
     * The list last handed to the view. The guard callbacks insert into and remove from this same
     * instance, then ask the view to reload. Index 1, right after the first section header, is the
     * guarded device's slot.
     */
    private ArrayList<AbstractSettingsItem> items;
    /**
     * Boundary in the list: items placed after it are shown as available rather than guarded.
     */
    private SectionHeaderSettingsItem availableHeader;
    /**
     * Item of the device being connected or guarded, or null when none is chosen. A tap starts a
     * new connection only while this is null.
     */
    private BluetoothGuardItem selectedItem;
    private BluetoothGuard bluetoothGuard;

    public BluetoothGuardSettingsPresenter(IProtectionSettingsModel model,
            ProtectionSettingsScreens screens) {
        super(screens);
        this.model = model;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
        // The guard comes from the SDK singleton, looked up with the view's context, so onLoad
        // must run before getSettingsItems or dropView use it.
        bluetoothGuard = AntiTheft.getInstance(getView().getContext()).getBluetoothGuard();
        bluetoothGuard.addListener(this);
    }

    @Override
    public void dropView(ISettingsWithHeaderScreenView view) {
        super.dropView(view);

        // Pairs with addListener in onLoad so a presenter without a view gets no callbacks.
        bluetoothGuard.removeListener(this);
    }

    @Override
    public HeaderItem getHeaderItem() {
        return header;
    }

    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        // A fresh list is built on every call and replaces the one the callbacks edit.
        items = new ArrayList<>();
        if (!bluetoothGuard.isSupported()) {
            // Bluetooth is not available: no items are shown
        } else if (!model.isBluetoothGuardEnabled()) {
            if (selectedItem != null) {
                // Guard was switched off while a device is selected
                enableGuard(selectedItem);
            }
        } else {
            try {
                // With zero devices, only an available header is shown. Otherwise the list starts
                // as [paired header, available header]; a device the guard is connected to goes to
                // index 1, and the others are appended after the available header. Example:
                // devices A (connected) and B give [paired, A, available, B].
                BluetoothDevice[] devices = bluetoothGuard.getPairedDevices();
                if (devices.length == 0) {
                    items.add(new SectionHeaderSettingsItem(R.string.paired_devices_available));
                } else {
                    items.add(new SectionHeaderSettingsItem(R.string.paired_devices_paired));
                    availableHeader = new SectionHeaderSettingsItem(R.string.paired_devices_available);
                    items.add(availableHeader);

                    for (BluetoothDevice device : devices) {
                        BluetoothGuardItem deviceItem = new BluetoothGuardItem(
                                device.getName(), device, new BluetoothGuardItemEnabled() {
                            @Override
                            public void onItemSelected(BluetoothGuardItem item) {
                                // Tapping the ENABLED item goes to enableGuard, which disconnects
                                // the guard. Tapping any other item connects it only when nothing
                                // is selected, so taps made while a device is ENABLING are
                                // ignored.
                                if (BluetoothGuardItem.State.ENABLED.equals(item.getState())) {
                                    enableGuard(item);
                                } else if (selectedItem == null) {
                                    connectDevice(item);
                                }
                            }
                        });
                        if (bluetoothGuard.isConnectedTo(device)) {
                            // The guard outlives this screen: a reopened screen shows the guarded
                            // device selected, where onDeviceConnected puts it.
                            deviceItem.setState(BluetoothGuardItem.State.ENABLED);
                            selectedItem = deviceItem;
                            items.add(1, deviceItem);
                        } else {
                            items.add(deviceItem);
                        }
                    }
                }
            } catch (BluetoothException e) {
                // Errors are only logged; the returned list keeps whatever was added before the
                // failure, for example nothing at all if getPairedDevices throws.
                LH.log.error(e, "unknown problem with Bluetooth");
            } catch (InsufficientPermissionException e) {
                LH.log.error(e,
                        "requires special permissions and is called without those permissions");
            }
        }
        return items;
    }

    /**
     * Marks the item ENABLING and asks the guard to disconnect. The item leaves ENABLING only
     * through a later guard callback, such as onDeviceDisconnected.
     */
    private void enableGuard(BluetoothGuardItem item) {
        selectedItem = item;
        selectedItem.setState(BluetoothGuardItem.State.ENABLING);
        bluetoothGuard.disconnect();
        getView().reload();
    }

    /**
     * Selects the item and starts a connection. The reload shows it as ENABLING until
     * onDeviceConnected or onDeviceFound reports the outcome.
     */
    private void connectDevice(BluetoothGuardItem item) {
        try {
            selectedItem = item;
            selectedItem.setState(BluetoothGuardItem.State.ENABLING);
            BluetoothDevice device = item.getDevice();
            bluetoothGuard.connect(device);
            getView().reload();
        } catch (BluetoothLeNotSupportedException e) {
            LH.log.error(e, "Bluetooth Low Energy (BLE) is not supported by hardware");
        } catch (InsufficientPermissionException e) {
            LH.log.error(e,
                    "requires special permissions and is called without those permissions");
        }
    }

    /**
     * Moves the selected item into the guarded slot at index 1. Removing it first keeps it from
     * appearing twice.
     */
    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        selectedItem.setState(BluetoothGuardItem.State.ENABLED);
        items.remove(selectedItem);
        items.add(1, selectedItem);
        getView().reload();
    }

    /**
     * Puts the item back right after the available header. If indexOf does not find that header in
     * the list, the item is only removed. Clearing selectedItem lets the next tap start a new
     * connection.
     */
    @Override
    public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
        selectedItem.setState(BluetoothGuardItem.State.PAIRED);
        items.remove(selectedItem);
        int headerIndex = items.indexOf(availableHeader);
        if (headerIndex >= 0) {
            items.add(headerIndex + 1, selectedItem);
        }
        selectedItem = null;
        getView().reload();
    }

    /**
     * Resets the pending item to PAIRED and clears the selection without moving it in the list,
     * then shows a short toast from paired_devices_not_available.
     */
    @Override
    public void onDeviceFound(BluetoothDevice bluetoothDevice) {
        selectedItem.setState(BluetoothGuardItem.State.PAIRED);
        selectedItem = null;
        getView().reload();
        Toast.makeText(getView().getContext(), R.string.paired_devices_not_available,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeviceRemoved(BluetoothDevice bluetoothDevice) {
        // The selection stays: onDeviceDisconnected, which the guard posts next, clears it.
        selectedItem.setState(BluetoothGuardItem.State.PAIRED);
        getView().reload();
        Toast.makeText(getView().getContext(), R.string.paired_devices_disconnected,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Tap callback that each BluetoothGuardItem gets, so the presenter decides whether the tap
     * connects or disconnects.
     */
    public interface BluetoothGuardItemEnabled {

        void onItemSelected(BluetoothGuardItem item);
    }
}
