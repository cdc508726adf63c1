package com.avast.android.generic.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved checked and enabled state of a {@link CheckBoxRow}.
 */
class CheckBoxRow$SavedState extends View.BaseSavedState {

    boolean checked;
    boolean enabled;

    CheckBoxRow$SavedState(Parcelable superState) {
        super(superState);
    }

    private CheckBoxRow$SavedState(Parcel in) {
        super(in);
        checked = in.readInt() != 0;
        enabled = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
        out.writeInt(enabled ? 1 : 0);
    }

    public static final Parcelable.Creator<CheckBoxRow$SavedState> CREATOR =
            new Parcelable.Creator<CheckBoxRow$SavedState>() {
                @Override
                public CheckBoxRow$SavedState createFromParcel(Parcel in) {
                    return new CheckBoxRow$SavedState(in);
                }

                @Override
                public CheckBoxRow$SavedState[] newArray(int size) {
                    return new CheckBoxRow$SavedState[size];
                }
            };
}
