/*
 * Shows the friend contacts as a scrolling list with a floating add button, and forwards user
 * actions to an injected presenter. The constructor injects the presenter and toolbar owner from
 * the component found on the context, and creates the adapter. onFinishInflate binds the child
 * views and attaches the adapter. Attaching and detaching hand the view to the presenter and take
 * it back. The presenter then drives it through the IFriendsListView calls, which update the
 * adapter, the add button, the toolbar and snackbar messages.
 */
package com.avast.android.antitheft.settings.protection.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.avast.android.antitheft.settings.protection.dagger.DaggerSmsFriendListComponent;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.adapter.FriendListAdapter;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class FriendListView extends CoordinatorLayout implements IFriendsListView {

    @Inject
    FriendListPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    RecyclerView vRecyclerView;

    /**
     * Created in the constructor rather than after inflation, so setContacts and
     * getContactsForPositions have an adapter to work on even before the RecyclerView is bound.
     */
    private FriendListAdapter adapter;

    FloatingActionButton vAddContactButton;

    public FriendListView(Context context) {
        this(context, null);
    }

    public FriendListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must carry a DaggerSmsFriendListComponent. Injecting here means mPresenter
        // and mToolbarOwner are set before onAttachedToWindow or any interface call uses them.
        final DaggerSmsFriendListComponent component = DaggerService.getService(getContext());
        component.injectFriendListView(this);
        adapter = new FriendListAdapter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come before the RecyclerView setup below, because vRecyclerView is null
        // until this call.
        ButterKnife.bind(this);

        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecyclerView.setAdapter(adapter);
        // Turning off change animations stops the notifyItemChanged calls in refreshItems from
        // cross-fading rows. The instanceof check skips this when the animator is not a
        // SimpleItemAnimator.
        if(vRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) vRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with dropView in onDetachedFromWindow, so the presenter is given this view just
        // for the time it sits in a window.
        mPresenter.takeView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPresenter.dropView(this);
    }

    @Override
    public void setTitle(int titleRes) {
        mToolbarOwner.getActionBar().setTitle(titleRes);
    }

    @Override
    public void setContacts(List<FriendContact> friends) {
        adapter.setFriends(friends);
    }

    @Override
    public void refreshItems(Set<Integer> positions) {
        // Each listed row is redrawn on its own instead of reloading the whole list. An empty set
        // changes nothing.
        for(Integer position : positions) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showAddButton() {
        // Enabling the button before the grow animation lets taps work as soon as it starts to
        // reappear.
        vAddContactButton.setEnabled(true);
        ViewCompat.animate(vAddContactButton)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .start();
    }

    @Override
    public void hideAddButton() {
        // Disabling it as well as scaling it to zero keeps the shrunken button from taking clicks.
        // showAddButton restores both.
        vAddContactButton.setEnabled(false);
        ViewCompat.animate(vAddContactButton)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .start();
    }

    public void onAddContactBtnClicked() {
            mPresenter.pickFriend();
    }

    @Override
    public void setHomeAsUpState(HomeAsUpIndicatorState state) {
        // Only the BACK state shows the up arrow; every other state hides it.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(state.equals(HomeAsUpIndicatorState.BACK));
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public Collection<FriendContact> getContactsForPositions(Collection<Integer> positions) {
        // Guava's transform returns a lazy view. Each adapter lookup runs when the result is
        // iterated, against whatever the adapter holds at that moment, not when this method is
        // called.
        return Collections2.transform(positions, new Function<Integer, FriendContact>() {
            @Override
            public FriendContact apply(Integer integer) {
                return adapter.getFriend(integer);
            }
        });

    }

}
