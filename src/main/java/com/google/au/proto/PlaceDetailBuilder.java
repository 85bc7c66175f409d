package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds PlaceDetail values, starting from the shared PlaceDetail.DEFAULT_INSTANCE handed to bl.
 */
public final class PlaceDetailBuilder extends bl<PlaceDetail, PlaceDetailBuilder> implements dh {
    PlaceDetailBuilder() {
        super(PlaceDetail.DEFAULT_INSTANCE);
    }
}
