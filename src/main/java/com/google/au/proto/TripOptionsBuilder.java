/*
 * Builder for TripOptions that starts from TripOptions' default instance; only this package
 * constructs it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripOptionsBuilder extends bl<TripOptions, TripOptionsBuilder> implements dh {
    TripOptionsBuilder() {
        super(TripOptions.defaultInstance);
    }
}
