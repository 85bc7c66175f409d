package com.google.au.proto;

/**
 * Package-private constructor that hands TransitPlaceInfo.DEFAULT_INSTANCE to the superclass.
 */
public final class TransitPlaceInfoBuilder extends com.google.ag.bl<TransitPlaceInfo, TransitPlaceInfoBuilder> implements com.google.ag.dh {
    TransitPlaceInfoBuilder() {
        super(TransitPlaceInfo.DEFAULT_INSTANCE);
    }
}
