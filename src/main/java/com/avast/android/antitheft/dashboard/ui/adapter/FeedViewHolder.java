/*
 * Base RecyclerView holder for feed rows, typed by item kind: the constructor binds the row views,
 * mPresenter is filled by the per-subclass injectors, and bindItem writes title and button label
 * before subclasses add their parts.
 */
package com.avast.android.antitheft.dashboard.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.dashboard.model.FeedItem;
import com.avast.android.antitheft.dashboard.presenter.DashboardPresenterImpl;
import com.avast.android.antitheft.util.TextViewUtils;

import javax.inject.Inject;

public abstract class FeedViewHolder<T extends FeedItem> extends RecyclerView.ViewHolder {

	TextView vItemTitle;
	ImageView vItemIcon;
	Button vItemActionButton;


	/**
	 * Package-private so the injectors in this package can assign it.
	 */
	@Inject
	DashboardPresenterImpl mPresenter;

	public FeedViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bindItem(T item) {
		vItemTitle.setText(item.getItemId());

		TextViewUtils.setTextOrHide(item.getLabelRes(), vItemActionButton);
	}
}
