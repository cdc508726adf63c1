/*
 * Holds one A/B test name and the variant chosen for it, and moves them through an Android Parcel
 * as two strings written and read in the same order. Equality and hashing use both fields and
 * allow nulls, so two instances match when both names and both variants are equal or both null.
 */
package com.avast.android.burger.internal.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ABNTest implements Parcelable {
    public final String testName;
    public final String variant;

    /**
     * Reads the strings in the order writeToParcel writes them, name first and then variant; if
     * either order changes alone, the two values swap.
     */
    protected ABNTest(Parcel in) {
        testName = in.readString();
        variant = in.readString();
    }

    @Override
    public String toString() {
        return "[test: " + testName + " variant: " + variant + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(testName);
        dest.writeString(variant);
    }

    public static final Parcelable.Creator<ABNTest> CREATOR = new Parcelable.Creator<ABNTest>() {
        @Override
        public ABNTest createFromParcel(Parcel in) {
            // When the read position is already at the end of the data, it is moved back to zero
            // so the two strings are read from the start of the parcel instead of past its end.
            if (in.dataPosition() == in.dataSize()) {
                    in.setDataPosition(0);
            }
            return new ABNTest(in);
        }

        @Override
        public ABNTest[] newArray(int size) {
            return new ABNTest[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ABNTest abnTest = (ABNTest) o;

        return !(testName != null ? !testName.equals(abnTest.testName) : abnTest.testName != null)
                && !(variant != null ? !variant.equals(abnTest.variant) : abnTest.variant != null);
    }

    @Override
    public int hashCode() {
        // Example: name "t" with a null variant gives 31 * "t".hashCode() + 0.
        int result = testName != null ? testName.hashCode() : 0;
        result = 31 * result + (variant != null ? variant.hashCode() : 0);
        return result;
    }
}
