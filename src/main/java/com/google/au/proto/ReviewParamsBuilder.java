/*
 * Builder for ReviewParams that starts from ReviewParams.DEFAULT_INSTANCE, with construction
 * limited to this package.
 */
package com.google.au.proto;

public final class ReviewParamsBuilder extends com.google.ag.bl<ReviewParams, ReviewParamsBuilder> implements com.google.ag.dh {
    ReviewParamsBuilder() {
        super(ReviewParams.DEFAULT_INSTANCE);
    }
}
