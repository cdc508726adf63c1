/*
 * App feed row variant that also sets the icon image from the item's title resource and multiplies
 * the button background with the item's icon resource value as a color filter.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.graphics.PorterDuff;
import android.view.View;

import com.avast.android.antitheft.dashboard.model.FeedAppItem;

public class FeedAvastAppListViewHolder extends FeedAppViewHolder {
	public FeedAvastAppListViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindItem(FeedAppItem item) {
		super.bindItem(item);
		vItemIcon.setImageResource(item.getTitleRes());
		vItemActionButton.getBackground().setColorFilter(item.getIconRes(), PorterDuff.Mode.MULTIPLY);
	}
}
