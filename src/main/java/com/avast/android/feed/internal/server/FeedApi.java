/*
 * Retrofit declaration posting a protobuf feed request to the feed endpoint; the plain return type
 * makes each call block its calling thread.
 */
package com.avast.android.feed.internal.server;

import com.avast.feed.FeedProto;

import retrofit.http.Body;
import retrofit.http.POST;

public interface FeedApi {

    @POST("/v1/feed")
    public FeedProto.FeedResponse fetchFeed(@Body FeedProto.FeedRequest feedRequest);

}
