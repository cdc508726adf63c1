package com.avast.android.ffl2.api;

import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.v2.AppClientIdMismatchException;
import com.avast.android.ffl.v2.FFLV2Client;
import com.avast.android.ffl.v2.KeyVersionConflictException;
import com.avast.android.ffl2.data.PreferencesAuthStorage;
import com.avast.android.ffl2.util.LH;
import com.google.protobuf.ByteString;

import java.io.IOException;

import retrofit.client.Client;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Used to verify requests.
 */
public class Ffl2Client implements Client {

    private PreferencesAuthStorage authStorage;

    private final FFLV2Client fflClient;

    public Ffl2Client(FFLV2Client fflClient, PreferencesAuthStorage authStorage) {
        this.authStorage = authStorage;
        this.fflClient = fflClient;
    }

    /**
     * Registration and key refresh are serialized on fflClient so concurrent requests don't repeat
     * them. The request itself runs outside the lock.
     */
    @Override
    public Response execute(Request request) throws IOException {
        // register client if not already registered
        synchronized (fflClient) {
            if (!fflClient.isRegistered()) {
                fflClient.register();
            }

            // refresh authorization key if it's not valid anymore
            if (!fflClient.hasValidKey()) {
                // check if all values are saved and we can work
                if (!authStorage.isStorageIntact()) {
                    // Stops with StorageBrokenException instead of refreshing a key over
                    // incomplete stored values.
                    throw new StorageBrokenException();
                }

                // refresh the key, this is required before the first request
                fflClient.refreshKey();
            }
        }

        try {
            return fflClient.execute(request);
        } catch (KeyExpiredException e) {
            // Each failure is retried once. An exception from the retry is not caught here.
            return retryWithKeyRefresh(request);
        } catch (AppClientIdMismatchException e) {
            return retryAfterClientIdMismatch(request);
        }
    }

    /**
     * The expired key is read before reset so that, after a version conflict, auth is cleared only
     * if the stored key is still that same key. A key replaced in the meantime is left alone.
     */
    private Response retryWithKeyRefresh(Request request) throws IOException {
        synchronized (fflClient) {
            // Before we reset the keys store the key, that sent us expired key
            final ByteString expiredKey = authStorage.getKey().getKey();

            try {
                fflClient.reset();
            } catch (KeyVersionConflictException e) {
                // Only if it's the same key that expired, clear the auth and start over
                if (expiredKey.equals(authStorage.getKey().getKey())) {
                    // Clear auth, but note that this will change user id for getValue and setValue calls
                    authStorage.clearAuth();

                    // Register again and refresh (with the current user id)
                    fflClient.register();
                    fflClient.refreshKey();
                } else {
                    LH.logger.wtf("Expired keys doesn't match, synchronization doesn't work");
                }
            }
        }

        return fflClient.execute(request);
    }

    private Response retryAfterClientIdMismatch(Request request) throws IOException {
        synchronized (fflClient) {
            // Only the key is refreshed. Registration is kept.
            fflClient.refreshKey();
        }
        return fflClient.execute(request);
    }
}
