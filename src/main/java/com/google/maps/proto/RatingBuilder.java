/*
 * Builder for Rating whose package-private constructor passes Rating.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RatingBuilder extends bl<Rating, RatingBuilder> implements dh {
    RatingBuilder() {
        super(Rating.DEFAULT_INSTANCE);
    }
}
