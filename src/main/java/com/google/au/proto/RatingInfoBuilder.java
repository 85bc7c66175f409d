/*
 * Builder for RatingInfo, started from the shared DEFAULT_INSTANCE; RatingInfo's dispatcher
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RatingInfoBuilder extends bl<RatingInfo, RatingInfoBuilder> implements dh {
    RatingInfoBuilder() {
        super(RatingInfo.DEFAULT_INSTANCE);
    }
}
