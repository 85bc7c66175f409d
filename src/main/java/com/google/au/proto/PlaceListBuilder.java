package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds PlaceList values, starting from the shared PlaceList.DEFAULT_INSTANCE handed to bl.
 */
public final class PlaceListBuilder extends bl<PlaceList, PlaceListBuilder> implements dh {
    PlaceListBuilder() {
        super(PlaceList.DEFAULT_INSTANCE);
    }
}
