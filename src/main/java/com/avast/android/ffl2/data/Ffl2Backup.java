/*
 * Holds the two ContentValues sets that PreferencesAuthStorage produces for a backup and takes
 * back on restore. Java serialization goes through writeObject and readObject, which write each
 * set as a HashMap and rebuild it from that map. Parcel transport writes the sets as Parcelables
 * instead. Both paths write preference values first and auth values second, and their readers must
 * read them back in that same order.
 */
package com.avast.android.ffl2.data;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable and Serializable snapshot of two ContentValues sets: the preferences and the auth
 * values. ContentValues is not Serializable, so each set is written as a map of its values.
 */
public class Ffl2Backup implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These fields are transient, so default serialization skips them and only the maps from
     * writeObject carry their content.
     */
    private transient ContentValues preferenceValues;
    private transient ContentValues authValues;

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


    /**
     * Both sets must be non-null here, since toMap iterates them directly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(toMap(preferenceValues));
        out.writeObject(toMap(authValues));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The reads follow the write order, preferences first and auth values second; swapping
        // them would exchange the two sets.
        preferenceValues = toContentValues((HashMap<String, Object>) in.readObject());
        authValues = toContentValues((HashMap<String, Object>) in.readObject());
    }

    private static HashMap<String, Object> toMap(ContentValues values) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : values.valueSet()) {
            map.put(e.getKey(), e.getValue());
        }
        return map;
    }

    /**
     * The stored values are the Long and String values (or nulls) of PreferencesAuthStorageImpl.
     */
    private static ContentValues toContentValues(HashMap<String, Object> map) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            // Only Long and String values come back as typed values. Any other type, for example
            // an Integer or a byte array, is restored as null under the same key.
            if (e.getValue() instanceof Long) {
                values.put(e.getKey(), (Long) e.getValue());
            } else if (e.getValue() instanceof String) {
                values.put(e.getKey(), (String) e.getValue());
            } else {
                values.putNull(e.getKey());
            }
        }
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags argument is not passed on. Both sets are written with 0, in the order the
        // Parcel constructor reads them.
        out.writeParcelable(this.preferenceValues, 0);
        out.writeParcelable(this.authValues, 0);
    }

    /**
     * createFromParcel and newArray delegate to the typed helpers parseBackup and newBackupArray.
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
        // ContentValues' class loader is passed so that readParcelable can locate the
        // ContentValues creator.
        this.preferenceValues = in.readParcelable(ContentValues.class.getClassLoader());
        this.authValues = in.readParcelable(ContentValues.class.getClassLoader());
    }
}
