package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder seeded with TransitLine.DEFAULT_INSTANCE; case 4 of TransitLine.a returns a new one.
 */
public final class TransitLineBuilder extends bl<TransitLine, TransitLineBuilder> implements dh {
    TransitLineBuilder() {
        super(TransitLine.DEFAULT_INSTANCE);
    }
}
