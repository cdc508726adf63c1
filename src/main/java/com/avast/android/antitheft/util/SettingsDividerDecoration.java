package com.avast.android.antitheft.util;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.at_play.R;

import java.util.EnumSet;

/**
 * A custom DividerItemDecoration for the settings list
 */
public class SettingsDividerDecoration extends DividerItemDecoration {

    /**
     * Item types whose divider below them is skipped.
     */
    private EnumSet<AbstractSettingsItem.SettingsItemType> excludedTypes;

    /**
     * The divider size comes from R.dimen.divider_height whenever the drawable has no intrinsic
     * size.
     */
    public SettingsDividerDecoration(Context context, int dividerColor, EnumSet<AbstractSettingsItem.SettingsItemType> excludedTypes) {
        super(context, dividerColor, R.dimen.divider_height);
        this.excludedTypes = excludedTypes;
    }

    /**
     * Unlike the base class, this draws dividers below items. One goes after every child but the
     * last, or after the last too when showLastDivider is set, skipping excluded types. One more
     * goes at the top of the first child when showFirstDivider is set.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialization needed to avoid compiler warning
        int left = 0, right = 0, top = 0, bottom = 0, size;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        if (size < 0 && dividerSize > 0) {
            size = (int) dividerSize;
        }

        if (showFirstDivider && childCount > 0) {
            View child = parent.getChildAt(0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getTop() + params.topMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getLeft() + params.leftMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // Draw dividers
        for (int i = 0; i < (showLastDivider ? childCount : childCount - 1); i++) {
            View child = parent.getChildAt(i);

            // The type comes from the adapter's view type for this position, so exclusion follows
            // the item's view type.
            int position = parent.getChildAdapterPosition(child);
            int itemViewType = parent.getAdapter().getItemViewType(position);
            AbstractSettingsItem.SettingsItemType settingsItemType = AbstractSettingsItem.SettingsItemType.fromIndex(itemViewType);

            // Exclude certain settings item types from drawing divider
            if (excludedTypes.contains(settingsItemType)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts inside the child's bottom margin, at getBottom() minus that
                // margin.
                top = child.getBottom() - params.bottomMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getRight() - params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
