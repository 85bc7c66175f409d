/*
 * Builder for TileDetails that passes TileDetails.DEFAULT_INSTANCE to the bn constructor, matching
 * the bo base of TileDetails.
 */
package com.google.maps.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class TileDetailsBuilder extends bn<TileDetails, TileDetailsBuilder> implements dh {
    TileDetailsBuilder() {
        super(TileDetails.DEFAULT_INSTANCE);
    }
}
