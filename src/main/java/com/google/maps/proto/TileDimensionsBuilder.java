/*
 * Builder for TileDimensions, started from TileDimensions.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileDimensionsBuilder extends bl<TileDimensions, TileDimensionsBuilder> implements dh {
    TileDimensionsBuilder() {
        super(TileDimensions.DEFAULT_INSTANCE);
    }
}
