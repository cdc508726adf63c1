/*
 * Declares reading, importing and removing trusted friend numbers, plus AddNumberException, whose
 * ErrorType distinguishes a number already on the list from one with an invalid format.
 */
package com.avast.android.antitheft.settings.protection.model;

import android.net.Uri;

import com.avast.android.antitheft.settings.protection.model.data.FriendContact;

import java.util.Collection;
import java.util.List;

public interface IFriendsModel {

    List<FriendContact> getFriends();

    void addNumberFromUri(Uri uri) throws AddNumberException;

    void removeFriends(Collection<FriendContact> friendsToRemove);


    class AddNumberException extends Exception{
        private ErrorType errorType;

        public AddNumberException(ErrorType errorType) {
            this.errorType = errorType;
        }

        public ErrorType getErrorType() {
            return errorType;
        }

        public static enum ErrorType {
            DUPLICATE, INVALID_FORMAT
        }
    }
}
