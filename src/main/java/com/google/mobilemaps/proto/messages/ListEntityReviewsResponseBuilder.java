package com.google.mobilemaps.proto.messages;

/**
 * Builder for ListEntityReviewsResponse, starting from ListEntityReviewsResponse.DEFAULT_INSTANCE
 * through its package-private constructor.
 */
public final class ListEntityReviewsResponseBuilder extends com.google.ag.bl<ListEntityReviewsResponse, ListEntityReviewsResponseBuilder> implements com.google.ag.dh {
    ListEntityReviewsResponseBuilder() {
        super(ListEntityReviewsResponse.DEFAULT_INSTANCE);
    }
}
