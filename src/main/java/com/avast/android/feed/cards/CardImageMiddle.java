/*
 * Graphic card that chooses between two middle-image layouts, depending on whether the action
 * label fits inside the button.
 */
package com.avast.android.feed.cards;

import com.avast.android.feed.R;
import com.avast.android.feed.utils.UiUtils;

public class CardImageMiddle extends AbstractCardGraphic {

    @Override
    public void onDetermineLayout() {
        if (mLayout == 0) {
            // The padding counts twice, once for each side; for example, 8px of padding gives
            // 16px, which is used with the label when checking it against the button's maximum
            // width.
            final int buttonSidesTotalPadding = 2 * mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_padding);
            final int buttonMaxWidth = mContext.getResources().getDimensionPixelSize(R.dimen.feed_card_native_button_width);

            // A card without an action always gets the regular middle layout.
            if (hasAction() && UiUtils.textExceedsWidth(mContext, getAction().getLabel(), buttonSidesTotalPadding, buttonMaxWidth, true)) {
                mLayout = R.layout.feed_item_card_image_middle_alternative;
            } else {
                mLayout = R.layout.feed_item_card_image_middle;
            }
        }
    }
}
