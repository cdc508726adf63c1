/*
 * Callback that receives the whole custom-dimension map, keyed by dimension index; the map may be
 * null when a listener is first set.
 */
package com.avast.android.tracking;

import java.util.Map;

public interface OnCustomDimensionChangeListener {
    public void onCustomDimensionsChanged(Map<Integer, String> dimensions);
}
