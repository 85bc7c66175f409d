/*
 * Package-private builder for ReviewLoggingParams that starts from
 * ReviewLoggingParams.DEFAULT_INSTANCE; request 5 of its a creates one.
 */
package com.google.maps.proto.entity;

public final class ReviewLoggingParamsBuilder extends com.google.ag.bl<ReviewLoggingParams, ReviewLoggingParamsBuilder> implements com.google.ag.dh {
    ReviewLoggingParamsBuilder() {
        super(ReviewLoggingParams.DEFAULT_INSTANCE);
    }
}
