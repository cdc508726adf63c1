package com.avast.android.burger.event;

public class ClientTelemetryEvent extends TemplateBurgerEvent {
    /**
     * <code>[42,1,*]</code>
     */
    private ClientTelemetryEvent(int[] trackingId) {
        super(TemplateBurgerEvent.newBuilder().setTypes(trackingId));
    }

    /**
     * <code>[42,1,*]</code>
     *
     * @param trackingId last type code of the event
     */
    public static ClientTelemetryEvent withValue(int trackingId) {
        // Only the last code comes from the caller, e.g. 7 gives [42,1,7].
        return new ClientTelemetryEvent(new int[]{42, 1, trackingId});
    }
}
