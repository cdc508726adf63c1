package com.avast.android.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.avast.android.dialog.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * List dialog whose adapter is built from items. The list is final and changed in place, so the
 * adapter sees changes made after binding.
 */
public abstract class AbstractListDialog<T> extends DialogFragment {

    protected final ArrayList<T> items = new ArrayList<T>();

    protected Activity hostActivity;

    protected ItemAdapter adapter;

    protected ListView listView;

    protected ListCallback listener;

    /**
     * Stays -1 until setSelectedIndex is called. It is passed to every adapter this dialog
     * creates.
     */
    protected int selectedIndex = -1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for subclasses that build adapters, such as SimpleListDialog.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final View dialogView = inflater.inflate(Layouts.listDialog, container, false);
        listView = (ListView) dialogView.findViewById(Ids.list);

        bindAdapter();

        return dialogView;
    }

    /**
     * Creates the adapter for the given items.
     */
    protected abstract ItemAdapter createAdapter(Context ctx, ArrayList<T> items);

    /**
     * The selected index is applied before the adapter is attached to the list.
     */
    protected void bindAdapter() {
        // create adapter first
        adapter = createAdapter(getActivity(), items);

        // setup selected index
        adapter.setSelectedIndex(selectedIndex);

        // set adapter
        listView.setAdapter(adapter);

        // set item click listener
        listView.setOnItemClickListener(new com.avast.android.dialog.ListItemClickListener(this));
    }

    /**
     * Set the target fragment of the dialog.
     *
     * @param target The target {@link android.support.v4.app.Fragment}.
     * @param requestCode User specific request code.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractListDialog} for chaining methods.
     */
    public AbstractListDialog setTargetWithCode(final Fragment target, final int requestCode) {
        // Unlike AbstractCustomDialog, the request code is not stored here.
        setTargetFragment(target, requestCode);
        return this;
    }

    /**
     * Callback which propagate click on item in list.
     *
     * @param listener An instance of {@link ListCallback}.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractListDialog} for chaining methods.
     */
    public AbstractListDialog setListener(final ListCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Set the custom items for the list dialog.
     *
     * @param itemsData An {@link ArrayList} of items data of generic type which will be rendered in the dialog list.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractListDialog} for chaining methods.
     */
    public AbstractListDialog setItems(final ArrayList<T> itemsData) {
        // The shared list is replaced in place, then a bound adapter is notified.
        items.clear();
        items.addAll(itemsData);
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Set the custom items for the list dialog.
     *
     * @param itemsData An array of items data of generic type which will be rendered in the dialog list.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractListDialog} for chaining methods.
     */
    public AbstractListDialog setItemsArray(final T[] itemsData) {
        items.clear();
        Collections.addAll(items, itemsData);
        if (adapter != null) adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Set the index of selected item for the list dialog.
     *
     * @param index An index of item which will be set as selected.
     *
     * @return The same instance of {@link com.avast.android.dialog.AbstractListDialog} for chaining methods.
     */
    public AbstractListDialog setSelectedIndex(final int index) {
        selectedIndex = index;
        // The adapter is updated only if it is already bound. Otherwise bindAdapter applies the
        // index later.
        if (adapter != null) adapter.setSelectedIndex(selectedIndex);
        return this;
    }

}
