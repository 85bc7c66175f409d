/*
 * Package-private constructor hands RatingInfo.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.entity;

public final class RatingInfoBuilder extends com.google.ag.bl<RatingInfo, RatingInfoBuilder> implements com.google.ag.dh {
    RatingInfoBuilder() {
        super(RatingInfo.DEFAULT_INSTANCE);
    }
}
