/*
 * Declares the public ID service calls as a Retrofit interface. ApiProvider binds it to an
 * endpoint, so each method posts a protobuf request body through the shared converter and blocks
 * until it can return the decoded response.
 */
package com.avast.android.account.internal.api;

import com.avast.id.proto.IdAvastServerProtoV2;

import retrofit.http.Body;
import retrofit.http.POST;

/**
 * Public ID API interface.
 * Used to communicate with the API service using Retrofit.
 */
public interface IdApi {

    @POST("/pub/v1/createAccount")
    IdAvastServerProtoV2.CreateAccountResponse createAccount(@Body IdAvastServerProtoV2.CreateAccountRequest createAccountRequest);

    @POST("/pub/v1/loginToAccount")
    IdAvastServerProtoV2.LoginToAccountResponse loginToAccount(@Body IdAvastServerProtoV2.LoginToAccountRequest loginToAccountRequest);

    @POST("/pub/v1/revokeTicket")
    IdAvastServerProtoV2.RevokeTicketResponse revokeTicket(@Body IdAvastServerProtoV2.RevokeTicketRequest revokeTicketRequest);

    @POST("/pub/v1/getUser")
    IdAvastServerProtoV2.GetUserResponse getUser(@Body IdAvastServerProtoV2.GetUserRequest getUserRequest);
}
