package com.avast.android.ffl2.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot of two ContentValues sets: the preferences and the auth values.
 */
public class Ffl2Backup implements Parcelable {

    private ContentValues preferenceValues;
    private ContentValues authValues;

    public Ffl2Backup(ContentValues preferenceValues, ContentValues authValues) {
        this.preferenceValues = preferenceValues;
        this.authValues = authValues;
    }

    public ContentValues getPreferenceValues() {
        return preferenceValues;
    }

    public ContentValues getAuthValues() {
        return authValues;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the reads in Ffl2Backup(Parcel): preferences first, then auth
        // values.
        out.writeParcelable(this.preferenceValues, 0);
        out.writeParcelable(this.authValues, 0);
    }

    /**
     * Raw Creator type, so createFromParcel and newArray return Object and delegate to the typed
     * helpers.
     */
    public static final Parcelable.Creator<Ffl2Backup> CREATOR = new Parcelable.Creator() {
        public Ffl2Backup parseBackup(Parcel in) {
            return new Ffl2Backup(in);
        }

        public Ffl2Backup[] newBackupArray(int size) {
            return new Ffl2Backup[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseBackup(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newBackupArray(size);
        }
    };

    protected Ffl2Backup(Parcel in) {
        this.preferenceValues = in.readParcelable(ContentValues.class.getClassLoader());
        this.authValues = in.readParcelable(ContentValues.class.getClassLoader());
    }
}
