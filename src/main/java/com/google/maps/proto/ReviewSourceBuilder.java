/*
 * Builder for ReviewSource, started from ReviewSource.DEFAULT_INSTANCE within this package.
 */
package com.google.maps.proto;

public final class ReviewSourceBuilder extends com.google.ag.bl<ReviewSource, ReviewSourceBuilder> implements com.google.ag.dh {
    ReviewSourceBuilder() {
        super(ReviewSource.DEFAULT_INSTANCE);
    }
}
