/*
 * A list dialog of plain strings shown through a SimpleItemAdapter. The adapter is built with the
 * activity stored in onAttach rather than the context passed in.
 */
package com.avast.android.dialog;

import android.content.Context;

import com.avast.android.dialog.adapter.ItemAdapter;
import com.avast.android.dialog.adapter.SimpleItemAdapter;

import java.util.ArrayList;

public class SimpleListDialog extends AbstractListDialog<String> {

    @Override
    protected ItemAdapter createAdapter(Context ctx, ArrayList<String> items) {
        return new SimpleItemAdapter(hostActivity, items);
    }
}
