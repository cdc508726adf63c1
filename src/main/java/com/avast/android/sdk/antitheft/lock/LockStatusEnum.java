package com.avast.android.sdk.antitheft.lock;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes are sparse (0, 1, 10, 20), so lookup goes through the map, not the ordinal.
 */
public enum LockStatusEnum {
    UNLOCKED(0),
    SIMULATION(1),
    LOCKED(10),
    KEYGUARD(20);

    private static final Map<Integer, LockStatusEnum> statusByCode;

    static {
        statusByCode = new HashMap<Integer, LockStatusEnum>();
        for (LockStatusEnum status : LockStatusEnum.values()) {
            // Codes must stay unique, because a duplicate would overwrite the earlier constant's
            // entry.
            statusByCode.put(status.getCode(), status);
        }
    }

    /**
     * Converts a status code to {@link LockStatusEnum} type.
     *
     * @param code the status code, can be one of {@link LockStatusEnum#getCode()}
     * @return the corresponding enum, or {@code null} if the code is not known
     */
    public static LockStatusEnum fromCode(int code) {
        // Returns null for unknown codes such as 5.
        return statusByCode.get(code);
    }

    private int code;

    LockStatusEnum(int code) {
        this.code = code;
    }

    /** Internal status code. */
    public int getCode() {
        return code;
    }

}
