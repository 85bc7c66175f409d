/*
 * Seeded with BikeInfo.DEFAULT_INSTANCE and created only in this package.
 */
package com.google.au.proto.model;

public final class BikeInfoBuilder extends com.google.ag.bl<BikeInfo, BikeInfoBuilder> implements com.google.ag.dh {
    BikeInfoBuilder() {
        super(BikeInfo.DEFAULT_INSTANCE);
    }
}
