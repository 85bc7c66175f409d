/*
 * Builder for TipRecord that hands TipRecord.DEFAULT_INSTANCE to the bl constructor and adds no
 * members of its own.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegacyTileBuilder extends bl<TipRecord, LegacyTileBuilder> implements dh {
    LegacyTileBuilder() {
        super(TipRecord.DEFAULT_INSTANCE);
    }
}
