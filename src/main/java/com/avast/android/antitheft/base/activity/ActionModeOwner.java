/*
 * Mortar presenter that starts a support action mode through its attached view and tracks which
 * list items are selected while that mode runs. The view must implement IHasActionMode, and its
 * Mortar scope supplies the bundle service. Selection is kept as a set of integer ids from
 * IListItem, so it stays correct while item objects are rebuilt, as long as their ids stay stable;
 * toggleSelection also pushes the new state onto the item. The held ActionMode is stored by
 * callers through setActionMode and cleared, along with the selection, by reset; finishActionMode,
 * setSubtitle and the active checks all read it.
 */
package com.avast.android.antitheft.base.activity;

import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import mortar.Presenter;
import mortar.bundler.BundleService;

public class ActionModeOwner extends Presenter {

    /**
     * Null until a caller passes a mode to setActionMode; reset sets it back to null.
     */
    private ActionMode actionMode;

    /**
     * A set, so the same id is never counted twice in getSelectedCount.
     */
    private Set<Integer> selectedIds = new HashSet<>();

    /**
     * Needs a view attached through takeView, because getView() is cast to IHasActionMode. Each
     * callback event is forwarded unchanged to the given callback, and the result is whatever the
     * view's startSupportActionMode returns.
     */
    public ActionMode startActionMode(final ActionModeCallback callback) {
        return ((IHasActionMode) getView()).startSupportActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return callback.onCreateActionMode(mode, menu);
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return callback.onPrepareActionMode(mode, menu);
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return callback.onActionItemClicked(mode, item);
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                callback.onDestroyActionMode(mode);
            }
        });
    }

    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Uses the view's own scope, so Mortar saves and restores this presenter's state along with
     * that scope; subclasses can override this hook.
     */
    protected BundleService createBundleService(IHasActionMode view) {
        return BundleService.getBundleService(view.getScope());
    }

    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IHasActionMode) view);
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    /**
     * Clears both the mode and the selection, so the next mode starts with nothing selected; it
     * does not call finish on the mode.
     */
    public void reset() {
        this.actionMode = null;
        selectedIds.clear();
    }

    public boolean isActionModeActive() {
        return actionMode != null;
    }

    // Flips the item's selection and returns whether it is now selected.
    public boolean toggleSelection(IListItem it) {
        // Example: with ids {3}, toggling item 3 removes it and returns false; toggling item 5
        // next adds it and returns true, leaving {5}.
        boolean isSelected = false;

        if (selectedIds.contains(it.getItemUniqueId())) {
            selectedIds.remove(it.getItemUniqueId());
            it.setSelected(false);
        } else {
            selectedIds.add(it.getItemUniqueId());
            it.setSelected(true);
            isSelected = true;
        }

        return isSelected;
    }

    public boolean isSelected(IListItem item) {
        return selectedIds.contains(item.getItemUniqueId());
    }

    public boolean hasActionMode() {
        return actionMode != null;
    }

    public void setSubtitle(String title) {
        if (actionMode != null) {
            actionMode.setSubtitle(title);
        }
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public Set<Integer> getSelectedIds() {
        // Returns a new set, so callers can change the result without touching the tracked
        // selection.
        return Sets.newHashSet(selectedIds);
    }

    /**
     * Shows the count as the subtitle; for example, three selected ids give "3". Nothing is shown
     * when no mode is held.
     */
    public void updateSubtitle() {
        setSubtitle(String.valueOf(getSelectedCount()));
    }

    public interface IHasActionMode extends IHasScope {
        ActionMode startSupportActionMode(ActionMode.Callback callback);
    }

    /**
     * Two items reporting the same id share one selection entry.
     */
    public interface IListItem {
        int getItemUniqueId();
        void setSelected(boolean selected);
    }

    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionMode actionMode, Menu menu);

        boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

        boolean onPrepareActionMode(ActionMode actionMode, Menu menu);

        void onDestroyActionMode(ActionMode actionMode);
    }
}
