package com.avast.android.dialog.adapter;

import android.widget.BaseAdapter;

/**
 * Adapter of a list dialog that marks one item as selected (-1: none).
 */
public abstract class ItemAdapter extends BaseAdapter {

    protected int selectedIndex = -1;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }
}
