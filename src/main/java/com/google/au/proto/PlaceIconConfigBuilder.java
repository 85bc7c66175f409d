/*
 * Builder type returned by PlaceIconConfig.a for request 5; its package-private constructor seeds
 * bl with PlaceIconConfig.DEFAULT_INSTANCE, so only this package can create it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceIconConfigBuilder extends bl<PlaceIconConfig, PlaceIconConfigBuilder> implements dh {
    PlaceIconConfigBuilder() {
        super(PlaceIconConfig.DEFAULT_INSTANCE);
    }
}
