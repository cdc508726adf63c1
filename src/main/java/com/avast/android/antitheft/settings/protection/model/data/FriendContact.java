/*
 * Holds a friend's phone number, name and email. Contacts sort by name and then by number, while
 * equality and hashing use number and name only, so two entries that differ only by email are
 * equal.
 */
package com.avast.android.antitheft.settings.protection.model.data;

public class FriendContact implements Comparable {
    private String number;
    private String name;
    private String email;

    /**
     * The argument is cast to FriendContact, so comparing with any other type throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        return compareContacts((FriendContact) another);
    }

    public FriendContact(String number, String name, String email) {
        this.number = number;
        this.name = name;
        this.email = email;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Names decide first and numbers only break ties, so two contacts both named "Ann" are ordered
     * by their numbers. A null name or number on either contact throws NullPointerException.
     */
    public int compareContacts(FriendContact f) {
        int compareResult = getName().compareTo(f.getName());
        if (compareResult == 0) {
            compareResult = getNumber().compareTo(f.getNumber());
        }
        return compareResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FriendContact that = (FriendContact) o;

        // A null check keeps this comparison null-safe, so two null numbers count as equal; email
        // is left out, matching hashCode.
        if (number != null ? !number.equals(that.number) : that.number != null) return false;
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
