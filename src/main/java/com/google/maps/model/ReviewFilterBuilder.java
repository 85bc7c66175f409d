/*
 * Builder starting from ReviewFilter.DEFAULT_INSTANCE; only this package can create one.
 */
package com.google.maps.model;

public final class ReviewFilterBuilder extends com.google.ag.bl<ReviewFilter, ReviewFilterBuilder> implements com.google.ag.dh {
    ReviewFilterBuilder() {
        super(ReviewFilter.DEFAULT_INSTANCE);
    }
}
