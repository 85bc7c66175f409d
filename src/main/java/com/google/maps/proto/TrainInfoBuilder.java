/*
 * Package-private builder seeded with TrainInfo.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.maps.proto;

public final class TrainInfoBuilder extends com.google.ag.bl<TrainInfo, TrainInfoBuilder> implements com.google.ag.dh {
    TrainInfoBuilder() {
        super(TrainInfo.DEFAULT_INSTANCE);
    }
}
