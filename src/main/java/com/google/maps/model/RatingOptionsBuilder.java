/*
 * Builder whose package-private constructor hands RatingOptions.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.model;

public final class RatingOptionsBuilder extends com.google.ag.bl<RatingOptions, RatingOptionsBuilder> implements com.google.ag.dh {
    RatingOptionsBuilder() {
        super(RatingOptions.DEFAULT_INSTANCE);
    }
}
