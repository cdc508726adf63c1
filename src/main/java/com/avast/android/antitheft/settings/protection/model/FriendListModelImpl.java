/*
 * Manages the trusted phone numbers stored in the SDK SettingsProvider and turns them into
 * FriendContact entries for display. Reads go through getStoredNumbers, which drops empty entries;
 * writes go through saveNumbers, which keeps only entries that PhoneNumberUtils.matchesPhoneNumber
 * accepts. Adding a number checks format and duplicates before appending; removing filters out the
 * numbers of the given contacts. Each change replaces the whole stored list. getFriends and
 * addNumberFromUri query the contacts provider synchronously on the calling thread.
 */
package com.avast.android.antitheft.settings.protection.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.android.sdk.antitheft.internal.utils.PhoneNumberUtils;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FriendListModelImpl implements IFriendsModel{

    private AvastAntiTheftApplication application;
    private AntiTheft antiTheft;

    public FriendListModelImpl(AvastAntiTheftApplication application, AntiTheft antiTheft) {
        this.application = application;
        this.antiTheft = antiTheft;
    }

    @Override
    public List<FriendContact> getFriends() {
        // getStoredNumbers returns a live Guava filtered view, so size() walks the whole stored
        // list just to compute the capacity hint.
        Collection<String> phoneNumbers = getStoredNumbers();
        List<FriendContact> friendContacts = new ArrayList<>(phoneNumbers.size());

        ContentResolver contentResolver = application.getContentResolver();
        String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.HAS_PHONE_NUMBER, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI};

        // Each number costs one lookup query, and the result keeps the order of the stored list.
        for(String number : phoneNumbers){
            Cursor cursor = contentResolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), projection, null, null, null);
            if(cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                String displayName = cursor.getString(columnIndex);
                int thumbUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI);
                String photoThumbnail = cursor.getString(thumbUriIndex);
                friendContacts.add(new FriendContact(number, displayName, photoThumbnail));
            } else {
                // An unknown number is shown with the number itself as its name and an empty
                // thumbnail, so the result holds exactly one entry per non-empty stored number.
                friendContacts.add(new FriendContact(number, number, ""));
            }
            IOUtils.closeCursors(cursor);
        }

        return friendContacts;
    }

    /**
     * This method is public but not part of IFriendsModel. Format is checked first, so an invalid
     * number that is also already stored reports INVALID_FORMAT. Duplicates are found by exact
     * string comparison, so two spellings of the same number both pass.
     */
    public void addNumber(String number) throws AddNumberException{
        if(!PhoneNumberUtils.matchesPhoneNumber(number)) {
            throw new AddNumberException(AddNumberException.ErrorType.INVALID_FORMAT);
        }

        // The duplicate check runs against the raw stored list, empty entries included, not
        // against the filtered view.
        List<String> numbers = antiTheft.getSettingsProvider().getTrustedNumbers();
        if(numbers.contains(number)) {
            throw new AddNumberException(AddNumberException.ErrorType.DUPLICATE);
        }

        // Copies the current list with the new number appended last. saveNumbers then drops any
        // existing entries that fail the format check, so adding one number can shrink the saved
        // list.
        saveNumbers(ImmutableList.<String>builder().addAll(numbers).add(number).build());
    }

    @Override
    public void addNumberFromUri(Uri uri) throws AddNumberException{
        String[] projection = {ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.DATA1};
        Cursor cursor = application.getContentResolver().query(uri, projection, null, null, null);

        try {
            // A URI with no rows adds nothing and raises no exception. An AddNumberException from
            // addNumber propagates only after the finally block has closed the cursor.
            if(cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                String number = cursor.getString(columnIndex);
                addNumber(number);
            }
        } finally {
            IOUtils.closeCursors(cursor);
        }
    }

    @Override
    public void removeFriends(Collection<FriendContact> friendsToRemove) {
        // transform returns a lazy view, so getNumber runs again on every contains call, which
        // means once per stored number.
        final Collection<String> removedNumbers = Collections2.transform(friendsToRemove, new Function<FriendContact, String>() {
            @Override
            public String apply(FriendContact friendContact) {
                return friendContact.getNumber();
            }
        });
        Collection<String> remainingNumbers = Collections2.filter(getStoredNumbers(), new Predicate<String>() {
            @Override
            public boolean apply(String phoneNumber) {
                // Comparison is by exact string, so every stored copy of a matching number is
                // removed.
                return !removedNumbers.contains(phoneNumber);
            }
        });

        // Empty entries, already dropped by getStoredNumbers, are also gone from the list after
        // this save.
        saveNumbers(remainingNumbers);
    }

    private void saveNumbers(Collection<String> numbers) {
        Collection<String> validNumbers = Collections2.filter(numbers, new Predicate<String>() {
            @Override
            public boolean apply(String s) {
                return PhoneNumberUtils.matchesPhoneNumber(s);
            }
        });
        // A Guava filtered view of the input is passed here, not a separate list.
        antiTheft.getSettingsProvider().setTrustedNumbers(validNumbers);
    }

    private Collection<String> getStoredNumbers() {
        return Collections2.filter(antiTheft.getSettingsProvider().getTrustedNumbers(), new Predicate<String>() {
            @Override
            public boolean apply(String phoneNumber) {
                // Only null and empty strings are dropped on reading; the format is not checked
                // here.
                return !TextUtils.isEmpty(phoneNumber);
            }
        });
    }
}
