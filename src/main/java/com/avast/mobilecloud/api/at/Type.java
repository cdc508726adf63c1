/*
 * Enumerates protobuf type codes from 0 to 17, with UNKNOWN as 0 and no constant for 5; getValue
 * gives a constant's number, and fromValue maps a number back or returns null.
 */
package com.avast.mobilecloud.api.at;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Type implements WireEnum {
    UNKNOWN(0),
    LOST(1),
    LOCK(2),
    SIREN(3),
    LOCATE(4),
    MESSAGE(6),
    CALL(7),
    SMS(8),
    WIPE(9),
    LAUNCH(10),
    RECORD_AUDIO(11),
    TAKE_PICTURE(12),
    SET(13),
    GET(14),
    CC(15),
    REBOOT(16),
    FEATURE_EXPLANATION(17);

    /**
     * Encodes each constant as its getValue number.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    private Type(int value) {
        this.value = value;
    }

    /**
     * fromValue(6) gives MESSAGE, while 5, negatives and anything above 17 fall to default and
     * give null; a new constant needs a case added here as well.
     */
    public static Type fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN;
            case 1: return LOST;
            case 2: return LOCK;
            case 3: return SIREN;
            case 4: return LOCATE;
            case 6: return MESSAGE;
            case 7: return CALL;
            case 8: return SMS;
            case 9: return WIPE;
            case 10: return LAUNCH;
            case 11: return RECORD_AUDIO;
            case 12: return TAKE_PICTURE;
            case 13: return SET;
            case 14: return GET;
            case 15: return CC;
            case 16: return REBOOT;
            case 17: return FEATURE_EXPLANATION;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
