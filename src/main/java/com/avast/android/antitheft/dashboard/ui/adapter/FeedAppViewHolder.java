/*
 * Holder for app feed rows: after the base title and label, it sets the caption and button text
 * from the item and sends button clicks to the presenter's onAppItemClicked.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.dashboard.model.FeedAppItem;

public class FeedAppViewHolder extends FeedViewHolder<FeedAppItem> {

	TextView vItemCaption;
	Button vItemActionButton;

	public FeedAppViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindItem(final FeedAppItem item) {
		super.bindItem(item);

		vItemCaption.setText(item.getDescriptionRes());
		vItemActionButton.setText(item.getLabelRes());

		// A new listener per bind replaces the old one, so a recycled holder reports only its
		// current item.
		vItemActionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.onAppItemClicked(item);
			}
		});
	}
}
