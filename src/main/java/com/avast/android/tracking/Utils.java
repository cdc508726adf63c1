/*
 * Tells whether a list changed. A null new list counts as unchanged when the old list is null or
 * empty.
 */
package com.avast.android.tracking;

import java.util.List;

public final class Utils {    
    /**
     * A non-null new list is compared with List.equals, so a new [] against an old null gives
     * true.
     */
    public static boolean isDifferent(List oldList, List newList) {
        boolean changed = true;
        if (newList != null) {
            changed = !newList.equals(oldList);
        }
        else {
            if (oldList == null || oldList.isEmpty()) {
                changed = false;
            }
        }
        
        return changed;
    }
}
