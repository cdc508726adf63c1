/*
 * Mutable holder for one SIM slot's identifiers: a slot number and name fixed at construction,
 * plus device id, subscriber id and line number filled in later through setters.
 */
package com.avast.android.adc.device;

public class SlotInfo {

    private String deviceId;

    private String subscriberId;

    private String line1Number;

    /**
     * -1 marks a slot built with the no-argument constructor, which sets no number.
     */
    private int slotId = -1;

    private String slotName = null;

    public SlotInfo(int slotId, String slotName) {
        this.slotId = slotId;
        this.slotName = slotName;
    }

    public SlotInfo() {
    }

    public int getSlotId() {
        return slotId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getLine1Number() {
        return line1Number;
    }

    public void setLine1Number(String line1Number) {
        this.line1Number = line1Number;
    }
}
