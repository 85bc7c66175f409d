/*
 * Builder seeded with PlaceMeta.DEFAULT_INSTANCE; PlaceMeta.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceMetaBuilder extends bl<PlaceMeta, PlaceMetaBuilder> implements dh {
    PlaceMetaBuilder() {
        super(PlaceMeta.DEFAULT_INSTANCE);
    }
}
