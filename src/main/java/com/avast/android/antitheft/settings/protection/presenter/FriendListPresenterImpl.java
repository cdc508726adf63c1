/*
 * Runs the SMS friend list page. It loads friends from IFriendsModel on a background AsyncTask,
 * sorts them and gives them to the view; it adds a friend from a contact-picker result; and it
 * removes the selected friends through an action mode. Results and errors that arrive while no
 * view is attached are parked in pendingFriends, errorMessageRes or errorMessage, and are shown by
 * the next onLoad. The activity-result and resume listeners, and any running load, are registered
 * in onLoad and released in onExitScope.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.view.IFriendsListView;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FriendListPresenterImpl extends ScreenPresenter<IFriendsListView>
        implements ActionModeOwner.ActionModeCallback, MortarActivityOwner.ActivityResultListener,
        MortarActivityOwner.ResumeListener {

    private IFriendsModel model;
    private ActionModeOwner actionModeOwner;
    private MortarActivityOwner activityOwner;
    /**
     * Non-null while a load runs. It is cleared in onPostExecute, and loadFriends cancels a
     * running load before it starts another.
     */
    private AsyncTask<Void, Void, List<FriendContact>> loadTask;
    /**
     * Friends loaded while no view was attached. loadFriends shows these instead of starting a new
     * load, and then they are cleared.
     */
    private List<FriendContact> pendingFriends;
    /**
     * Resolved message text waiting for a view; it is cleared once shown.
     */
    private String errorMessage;
    /**
     * Add error resource kept until a view can resolve it into errorMessage.
     */
    private int errorMessageRes;

    public FriendListPresenterImpl(MortarActivityOwner activityOwner, IFriendsModel model,
            ActionModeOwner actionModeOwner) {
        this.activityOwner = activityOwner;
        this.model = model;
        this.actionModeOwner = actionModeOwner;
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        activityOwner.removeActivityResultListener(this);
        activityOwner.removeResumeListener(this);

        if (this.loadTask != null) {
            // A cancelled AsyncTask skips onPostExecute, so loadTask stays set until the next
            // loadFriends replaces it.
            loadTask.cancel(true);
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        getView().setTitle(getScreenTitle());
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
        // Shows friends parked while the view was away, or starts a fresh load. showErrorMessage
        // then shows any add error that arrived without a view.
        loadFriends();
        showErrorMessage();
        activityOwner.setActivityResultListener(this);

        if (actionModeOwner.isActionModeActive()) {
            // if there already was an action mode it should be started again
            actionModeOwner.startActionMode(this);
        }

        activityOwner.setResumeListener(this);
    }

    public void pickFriend() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

        activityOwner.startActivityForResult(intent, 101);
    }

    @Override
    protected int getScreenTitle() {
        return ProtectionSettingsScreens.SMS_FRIEND_LIST.getTitleRes();
    }

    public void startActionMode() {
        if (!actionModeOwner.isActionModeActive()) {
            actionModeOwner.startActionMode(this);
        }
    }

    /**
     * Hides the add button while the mode lasts and hands the mode to the owner, which tracks the
     * selection and subtitle. Returning true lets the mode start.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        activityOwner.getMenuInflater().inflate(R.menu.menu_friend_list_actionmode, menu);
        getView().hideAddButton();
        actionModeOwner.setActionMode(mode);
        actionModeOwner.updateSubtitle();

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false means the menu is not changed after creation.
        return false;
    }

    /**
     * Any action item removes the selected friends, since the item is not checked. The view maps
     * the owner's selected positions to contacts, and the list reloads before the mode ends.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Collection<FriendContact> selectedContacts =
                getView().getContactsForPositions(actionModeOwner.getSelectedIds());
        model.removeFriends(selectedContacts);
        loadFriends();
        actionModeOwner.finishActionMode();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The selection is read before reset, so the view can redraw exactly the rows that were
        // selected.
        Set<Integer> positions = actionModeOwner.getSelectedIds();
        actionModeOwner.reset();
        getView().refreshItems(positions);
        getView().showAddButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            addFriend(data.getData());
        }
    }

    /**
     * The model call runs off the main thread; onPostExecute then either reloads the list or shows
     * the error.
     */
    private void addFriend(Uri uri) {
        AddFriendTask task = new AddFriendTask();
        task.execute(uri);
    }

    /**
     * Maps the error type to a message resource and stores it, so an add that fails while no view
     * is attached still shows its message at the next onLoad.
     */
    private void showAddError(IFriendsModel.AddNumberException.ErrorType type) {
        int messageRes;
        switch (type) {
            case DUPLICATE:
                messageRes = com.avast.android.antitheft.R.string.add_number_error_duplicate;
                break;
            case INVALID_FORMAT:
                messageRes = com.avast.android.antitheft.R.string.add_number_error_invalid_number;
                break;
            default:
                // For other error types there is no message resource, and showErrorMessage does
                // not display anything.
                messageRes = 0;
                break;
        }
        errorMessageRes = messageRes;
        showErrorMessage();
    }

    /**
     * Works in two stages: the resource is turned into text only when a view provides a Context,
     * and the text is shown only when a view is present. Example: an add fails while detached and
     * sets errorMessageRes; the next onLoad resolves it, shows it, and clears both fields.
     */
    private void showErrorMessage() {
        if (errorMessageRes != 0 && hasView()) {
            errorMessage = getView().getContext().getString(errorMessageRes);
            errorMessageRes = 0;
        }
        if (!TextUtils.isEmpty(errorMessage) && hasView()) {
            getView().showMessage(errorMessage);
            errorMessage = null;
        }
    }

    /**
     * The list is stored first so it survives when no view is attached; with a view it is shown at
     * once and then cleared.
     */
    private void showFriends(List<FriendContact> friends) {
        pendingFriends = friends;
        if (hasView()) {
            getView().setContacts(pendingFriends);
            pendingFriends = null;
        }
    }

    /**
     * A parked list is shown without reloading. Otherwise any running load is cancelled, so only
     * the newest load's result reaches showFriends.
     */
    private void loadFriends() {
        if (pendingFriends != null) {
            showFriends(pendingFriends);
        } else {
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            loadTask = new LoadFriendsTask();
            loadTask.execute();
        }
    }

    @Override
    public void onResume() {
    }

    private class AddFriendTask extends AsyncTask<Uri, Void, Void> {
        /**
         * Set on the background thread and read in onPostExecute on the main thread after
         * doInBackground returns.
         */
        IFriendsModel.AddNumberException error;

        @Override
        protected Void doInBackground(Uri... params) {
            try {
                // Only the first URI is used; addFriend passes exactly one.
                model.addNumberFromUri(params[0]);
            } catch (IFriendsModel.AddNumberException e) {
                error = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (error == null) {
                loadFriends();
            } else {
                showAddError(error.getErrorType());
            }
        }
    }

    private class LoadFriendsTask extends AsyncTask<Void, Void, List<FriendContact>> {
        @Override
        protected List<FriendContact> doInBackground(Void... params) {
            List<FriendContact> items = model.getFriends();
            // Sorts the returned list in place by FriendContact's natural ordering, off the main
            // thread.
            Collections.sort(items);
            return items;
        }

        @Override
        protected void onPostExecute(List<FriendContact> friends) {
            showFriends(friends);
            loadTask = null;
        }
    }
}
