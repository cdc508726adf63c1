/*
 * Stores the library's install flag and its saved account list in a private SharedPreferences file
 * named "account-lib", with the list kept as a Gson JSON string. A one-permit semaphore orders
 * reads against writes. saveAccounts takes the permit and keeps it until its background task has
 * written the JSON. So a getAccounts call made after a save waits for that write and then reads
 * the new list.
 */
package com.avast.android.account.internal.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.utils.async.ThreadPoolTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

public class State {

    private final SharedPreferences preferences;

    /**
     * One permit, so a read and a pending write never overlap; the permit taken in saveAccounts is
     * released on the worker thread, not on the caller's.
     */
    private final Semaphore accountsLock = new Semaphore(1);


    @Inject
    public State(Context context) {
        preferences = context.getSharedPreferences("account-lib", Context.MODE_PRIVATE);
    }

    public boolean isFreshInstall() {
        // Defaults to true, so a missing key counts as a fresh install until markInstalled stores
        // false.
        return preferences.getBoolean("fresh-install", true);
    }

    public void markInstalled() {
        preferences.edit().putBoolean("fresh-install", false).apply();
    }


    public List<AvastAccount> getAccounts() {
        String val;
        try {
            // Blocks while a save is still writing; if interrupted, no permit was taken, so
            // nothing is released and an empty list is returned.
            accountsLock.acquire();
            val = preferences.getString("avast-accounts", null);
            accountsLock.release();
        } catch (InterruptedException e) {
            LH.logger.warning(e, "Interrupted while waiting for 'lastAccountsLock'.");
            return new ArrayList<>();
        }

        List<AvastAccount> accounts;
        // A missing value gives an empty mutable list rather than null.
        if (val == null) {
            accounts = new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<AvastAccount>>() { }.getType();
            accounts = new Gson().fromJson(val, type);
        }
        return accounts;
    }

    public void saveAccounts(final List<AvastAccount> accounts) {
        try {
            // If the wait is interrupted, no permit is held, no task is started and the accounts
            // are not written.
            accountsLock.acquire();
            // the lock is released by the background task once the accounts are written
            new ThreadPoolTask() {
                @Override
                public void runWork() {
                    try {
                        String encoded = new Gson().toJson(accounts);
                        preferences.edit().putString("avast-accounts", encoded).apply();
                    } finally {
                        accountsLock.release();
                    }
                }
            }.startTask();
        } catch (InterruptedException e) {
            LH.logger.warning(e, "Interrupted while waiting for 'lastAccountsLock'.");
        }
    }
}
