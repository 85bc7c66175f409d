/*
 * Package-private builder that seeds bl with ReviewOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class ReviewOptionsBuilder extends com.google.ag.bl<ReviewOptions, ReviewOptionsBuilder> implements com.google.ag.dh {
    ReviewOptionsBuilder() {
        super(ReviewOptions.DEFAULT_INSTANCE);
    }
}
