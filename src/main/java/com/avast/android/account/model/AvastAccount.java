/*
 * Immutable value holding an account's email, uuid and identity provider, compared and hashed on
 * all three fields.
 */
package com.avast.android.account.model;

/**
 * Represents avast! account for the user.
 */
public class AvastAccount {

    private final String mEmail;

    private final String mUuid;

    private final Identity mIdentity;


    /**
     * email must be non-null because equals and hashCode call methods on it directly; uuid may be
     * null.
     */
    public AvastAccount(String email, String uuid, Identity identity) {
        this.mEmail = email;
        this.mUuid = uuid;
        this.mIdentity = identity;
    }


    /**
     * User's account email.
     */
    public String getEmail() {
        return mEmail;
    }


    /**
     * User's uuid in system.
     */
    public String getUuid() {
        return mUuid;
    }

    @Override
    public String toString() {
        return "AvastAccount{" +
                "mEmail='" + mEmail + '\'' +
                ", mUuid='" + mUuid + '\'' +
                ", mIdentity=" + mIdentity +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AvastAccount that = (AvastAccount) o;

        if (!mEmail.equals(that.mEmail)) return false;
        if (mUuid != null ? !mUuid.equals(that.mUuid) : that.mUuid != null) return false;
        // Identity is an enum, so reference comparison is enough, and it also treats two null
        // identities as equal.
        return mIdentity == that.mIdentity;

    }

    @Override
    public int hashCode() {
        int result = mEmail.hashCode();
        result = 31 * result + (mUuid != null ? mUuid.hashCode() : 0);
        // hashCode needs a non-null identity, since it calls hashCode on it without a null check.
        result = 31 * result + mIdentity.hashCode();
        return result;
    }
}
