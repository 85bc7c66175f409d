package com.google.mobilemaps.proto.messages;

/**
 * Builder for ListUserReviewsResponse, started from ListUserReviewsResponse.DEFAULT_INSTANCE by
 * its package-private constructor.
 */
public final class ListUserReviewsResponseBuilder extends com.google.ag.bl<ListUserReviewsResponse, ListUserReviewsResponseBuilder> implements com.google.ag.dh {
    ListUserReviewsResponseBuilder() {
        super(ListUserReviewsResponse.DEFAULT_INSTANCE);
    }
}
