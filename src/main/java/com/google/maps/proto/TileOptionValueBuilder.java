/*
 * Builder for TileOptionValue, built on TileOptionValue.DEFAULT_INSTANCE through the bl
 * constructor and created by op 5.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileOptionValueBuilder extends bl<TileOptionValue, TileOptionValueBuilder> implements dh {
    TileOptionValueBuilder() {
        super(TileOptionValue.DEFAULT_INSTANCE);
    }
}
