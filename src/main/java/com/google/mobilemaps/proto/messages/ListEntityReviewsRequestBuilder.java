package com.google.mobilemaps.proto.messages;

/**
 * Builder for ListEntityReviewsRequest whose package-private constructor starts it from
 * ListEntityReviewsRequest.DEFAULT_INSTANCE.
 */
public final class ListEntityReviewsRequestBuilder extends com.google.ag.bl<ListEntityReviewsRequest, ListEntityReviewsRequestBuilder> implements com.google.ag.dh {
    ListEntityReviewsRequestBuilder() {
        super(ListEntityReviewsRequest.DEFAULT_INSTANCE);
    }
}
