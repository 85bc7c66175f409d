package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder seeded with LocationRequest2.DEFAULT_INSTANCE; its package-private constructor keeps
 * creation inside this package.
 */
public final class ContainerBuilder extends bl<LocationRequest2, ContainerBuilder> implements dh {
    ContainerBuilder() {
        super(LocationRequest2.DEFAULT_INSTANCE);
    }
}
