/*
 * RecyclerView adapter that shows friend contacts as rows with multi-selection driven by a shared
 * ActionModeOwner. A long press toggles a row's selection and starts action mode through the
 * presenter. A plain click toggles selection only while action mode is active. Tapping the photo
 * acts like a click in action mode and like a long press otherwise. Each holder gets its
 * collaborators by injecting itself from the Dagger component found through its view's context,
 * and recycled holders are reset to unchecked without animation.
 */
package com.avast.android.antitheft.settings.protection.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.settings.protection.dagger.SmsFriendListComponent;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.antitheft.settings.protection.ui.widget.ContactImageView;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.FriendViewHolder> {

    /**
     * Starts empty. setFriends replaces the reference, so the caller's list object is used
     * directly.
     */
    private List<FriendContact> friends = new ArrayList<>();

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendViewHolder(inflate(R.layout.item_friend_contact, parent));
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        // Position must be within the current list, or List.get throws.
        holder.bindFriend(friends.get(position));
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public FriendContact getFriend(int position) {
        return friends.get(position);
    }

    public void setFriends(List<FriendContact> friends) {
        this.friends = friends;
        // Rebinds every visible row, because no finer change information is available.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(FriendViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the checked state without animation so a reused holder never shows another row's
        // selection.
        holder.setSelectedInternal(false, false);
    }

    private static View inflate(int layoutResource, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener,
            ActionModeOwner.IListItem {

        @Inject ActionModeOwner mActionModeOwner;
        @Inject FriendListPresenterImpl mPresenter;
        @Inject ToolbarOwner mToolbarOwner;

        ContactImageView mContactImageView;
        TextView mContactName;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // Views are bound before injection, and both happen once per holder, not per bind.
            ButterKnife.bind(this, itemView);

            ((SmsFriendListComponent) DaggerService.getService(itemView.getContext())).inject(this);
        }

        /**
         * Listeners are set again on every bind; each one replaces the previous listener on the
         * same view.
         */
        public void bindFriend(FriendContact friendContact) {
            mContactName.setText(friendContact.getName());
            mContactImageView.setContact(friendContact);

            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
            mContactImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In action mode the photo tap toggles selection like a row click; outside it,
                    // the tap behaves like a long press and starts selection.
                    if (mActionModeOwner.isActionModeActive()) {
                        FriendViewHolder.this.onClick(v);
                    } else {
                        FriendViewHolder.this.onLongClick(v);
                    }
                }
            });
            mContactImageView.setAnimationListener(new ContactImageView.IAnimationListener() {
                @Override
                public void onAnimationStart() {
                    // Blocks recycling while the photo animates, so the view isn't reused for
                    // another row mid-animation.
                    setIsRecyclable(false);
                }

                @Override
                public void onAnimationEnd() {
                    setIsRecyclable(true);
                }
            });

            boolean selected = mActionModeOwner.isSelected(this);
            // Selected rows jump straight to checked with no animation. Unselected rows would
            // animate, but only if the photo is still checked, because setSelectedInternal skips
            // matching states.
            setSelectedInternal(selected, !selected);
        }

        @Override
        public int getItemUniqueId() {
            // The id is the adapter position, so it shifts when rows are inserted or removed, and
            // it is RecyclerView.NO_POSITION (-1) while the holder isn't bound.
            return getAdapterPosition();
        }

        @Override
        public void setSelected(boolean selected) {
            // Selection changes coming from the action mode owner animate the photo.
            setSelectedInternal(selected, true);
        }

        public void setSelectedInternal(boolean selected, boolean animate) {
            itemView.setSelected(selected);

            // The photo changes only when its checked state differs from the target. toggle()
            // animates the flip, while setChecked applies the state directly.
            if (mContactImageView.isChecked() != selected) {
                if (animate) {
                    mContactImageView.toggle();
                } else {
                    mContactImageView.setChecked(selected);
                }
            }

            // Runs on every call, including recycling resets, so the action mode subtitle follows
            // each change.
            mActionModeOwner.updateSubtitle();
        }

        @Override
        public void onClick(View v) {
            // Outside action mode a plain click does nothing.
            if (mActionModeOwner.isActionModeActive()) {
                mActionModeOwner.toggleSelection(this);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Selection is toggled before action mode starts, so the first item is already
            // counted. Returning true consumes the long press, so no click follows it.
            mActionModeOwner.toggleSelection(this);
            mPresenter.startActionMode();
            return true;
        }
    }
}
