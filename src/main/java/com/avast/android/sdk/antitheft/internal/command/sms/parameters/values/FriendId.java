/*
 * Validates a friend id given as text; only 1 and 2 pass.
 */
package com.avast.android.sdk.antitheft.internal.command.sms.parameters.values;

public class FriendId {

    private FriendId() {
    }

    /**
     * Non-numeric or null input throws NumberFormatException rather than returning false; "0" and
     * "3" return false.
     */
    public static boolean isValidFriendId(String friendId) {
        return (Integer.parseInt(friendId) > 0 && Integer.parseInt(friendId) < 3);
    }

}
