/*
 * Turns a configuration Bundle into a custom-dimension map for one fixed dimension key, and
 * notifies the listener when that map differs from the last one. The bundle's string is stored
 * under the key unless the key appears in the bundle's filtered list. Every filtered key is mapped
 * to null.
 */
package com.avast.android.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InternalPCDProvider extends BasePCDProvider {
    
    public InternalPCDProvider(int key) {
        super();
        this.dimensionKey = key;
    }
    
    public void updateFromBundle(Bundle bundle) {
        String newData = bundle.getString("trackingCustomDimensions");
        ArrayList<Integer> newDestinations = bundle.getIntegerArrayList("trackingFilteredDimensions");
        
        Map<Integer, String> newDimensions = new HashMap<Integer, String>();
        
        if (Utils.isDifferent(newDestinations, filteredDimensions)) {
            filteredDimensions = newDestinations;
        }
        
        // Treating an empty string as null makes a missing setting and an empty setting look the
        // same.
        if (TextUtils.isEmpty(newData)) {
            newData = null;
        }
        if (!TextUtils.equals(customDimensions, newData)) {
            customDimensions = newData;
        }
        
        // Example with key 3 and data "x": filtered [5] gives {3:"x", 5:null}, while filtered [3]
        // gives {3:null}. An unfiltered key is added even when its value is null.
        if (!isFiltered(filteredDimensions)) {
            newDimensions.put(dimensionKey, customDimensions);
        }
        
        if (filteredDimensions != null && !filteredDimensions.isEmpty()) {
            final int size = filteredDimensions.size();
            for (int i = 0; i < size; i++) {
                newDimensions.put(filteredDimensions.get(i), null);
            }
        }
        
        // The new map is never null, so the first call always stores and reports, because
        // dimensions starts as null.
        if (hasChanged(dimensions, newDimensions)) {
            dimensions = newDimensions;
            if (listener != null) {
                listener.onCustomDimensionsChanged(dimensions);
            }
        }
    }
    
    /**
     * True only for a non-null, non-empty list that contains the key.
     */
    private final boolean isFiltered(ArrayList<Integer> filteredDimensions) {
        return filteredDimensions != null ? !filteredDimensions.isEmpty() ? filteredDimensions
                .contains(dimensionKey) : false : false;
    }
    
    private final int dimensionKey;
    private String customDimensions;
    private ArrayList<Integer> filteredDimensions;
}
