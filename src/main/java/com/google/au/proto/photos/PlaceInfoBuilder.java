/*
 * Its package-private constructor passes PlaceInfo.DEFAULT_INSTANCE up to com.google.ag.bl.
 */
package com.google.au.proto.photos;

public final class PlaceInfoBuilder extends com.google.ag.bl<PlaceInfo, PlaceInfoBuilder> implements com.google.ag.dh {
    PlaceInfoBuilder() {
        super(PlaceInfo.DEFAULT_INSTANCE);
    }
}
