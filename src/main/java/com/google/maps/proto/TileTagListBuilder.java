/*
 * Builder for TileTagList, seeded through bl with TileTagList.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileTagListBuilder extends bl<TileTagList, TileTagListBuilder> implements dh {
    TileTagListBuilder() {
        super(TileTagList.DEFAULT_INSTANCE);
    }
}
