package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved enabled state of a {@link RowImage}.
 */
class RowImage$SavedState extends View.BaseSavedState {

    boolean enabled;

    RowImage$SavedState(Parcelable superState) {
        super(superState);
    }

    private RowImage$SavedState(Parcel in) {
        super(in);
        enabled = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<RowImage$SavedState> CREATOR =
            new Parcelable.Creator<RowImage$SavedState>() {
                @Override
                public RowImage$SavedState createFromParcel(Parcel in) {
                    return new RowImage$SavedState(in);
                }

                @Override
                public RowImage$SavedState[] newArray(int size) {
                    return new RowImage$SavedState[size];
                }
            };
}
