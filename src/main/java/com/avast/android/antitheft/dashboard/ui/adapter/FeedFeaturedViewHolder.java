/*
 * Featured feed row: besides the base title and button label, it sets the icon from the item's
 * summary resource and makes the button open the item's target screen through the presenter.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.view.View;

import com.avast.android.antitheft.dashboard.model.FeedFeaturedItem;

public class FeedFeaturedViewHolder extends FeedViewHolder<FeedFeaturedItem> {

	public FeedFeaturedViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindItem(final FeedFeaturedItem item) {
		super.bindItem(item);
		vItemIcon.setImageResource(item.getSummaryRes());

		vItemActionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.openProtectionScreen(item.getTargetScreen());
			}
		});
	}
}
