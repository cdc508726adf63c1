/*
 * Revokes one ticket on the ID server and reports the outcome through ConnectionManager's
 * RevokeListener callbacks. runWork sends the request and records the result in the revoked flag.
 * onPostExecute then reads that flag and calls notifyRevoked or notifyRevokeFailed.
 */
package com.avast.android.account.internal.account;

import com.avast.android.account.internal.util.LH;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.id.proto.IdAvastServerProtoV2;

import retrofit.RetrofitError;

class RevokeTicketTask extends ThreadPoolTask {

    RevokeTicketTask(ConnectionManager connectionManager, String ticket) {
        this.connectionManager = connectionManager;
        this.ticket = ticket;
    }

    @Override
    public void runWork() {
        try {
            IdAvastServerProtoV2.RevokeTicketRequest request = IdAvastServerProtoV2.RevokeTicketRequest.newBuilder()
                    .setTicket(ticket)
                    .build();

            // revoked becomes true only if this call returns without throwing. Only RetrofitError
            // is caught, so any other runtime exception escapes runWork.
            connectionManager.apiProvider.getIdApi(connectionManager.config.getIdBackend()).revokeTicket(request);
            revoked = true;
        } catch (RetrofitError e) {
            LH.logger.error(e, "Failed to revoke ticket");
            revoked = false;
        }
    }

    @Override
    protected void onPostExecute(Void listener) {
        super.onPostExecute(listener);
        if (revoked) {
            connectionManager.notifyRevoked();
        } else {
            connectionManager.notifyRevokeFailed();
        }
    }

    ConnectionManager connectionManager;
    String ticket;
    /**
     * Defaults to false and is written only by runWork.
     */
    boolean revoked;

}
