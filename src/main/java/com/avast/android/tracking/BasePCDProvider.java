/*
 * Holds the current custom-dimension map and a listener, and gives subclasses a change test that
 * handles null.
 */
package com.avast.android.tracking;

import java.util.Map;

public class BasePCDProvider {
    
    protected OnCustomDimensionChangeListener listener;
    
    protected Map<Integer, String> dimensions;
    
    /**
     * A new listener is sent the current dimensions at once, and these may still be null.
     */
    public void setListener(OnCustomDimensionChangeListener listener) {
        this.listener = listener;
        if (this.listener != null) {
            this.listener.onCustomDimensionsChanged(dimensions);
        }
    }
    
    /**
     * Two nulls mean no change and exactly one null means a change; otherwise Map.equals decides.
     * For example, an empty map compared with null counts as changed.
     */
    protected boolean hasChanged(Map<Integer, String> oldDimensions, Map<Integer, String> newDimensions) {
        boolean changed = true;
        if(newDimensions == null) {
            changed = oldDimensions != null;
        }
        else {
            if (oldDimensions != null) {
                changed = !oldDimensions.equals(newDimensions);
            }
        }
        return changed;
    }
}
