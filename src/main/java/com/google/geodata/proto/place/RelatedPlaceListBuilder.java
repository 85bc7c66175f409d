/*
 * Builds RelatedPlaceList values seeded with RelatedPlaceList.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.geodata.proto.place;

public final class RelatedPlaceListBuilder extends com.google.ag.bl<RelatedPlaceList, RelatedPlaceListBuilder> implements com.google.ag.dh {
    RelatedPlaceListBuilder() {
        super(RelatedPlaceList.DEFAULT_INSTANCE);
    }
}
