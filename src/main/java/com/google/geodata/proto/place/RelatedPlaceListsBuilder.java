/*
 * Builds RelatedPlaceLists values seeded with RelatedPlaceLists.DEFAULT_INSTANCE; only this
 * package can create it.
 */
package com.google.geodata.proto.place;

public final class RelatedPlaceListsBuilder extends com.google.ag.bl<RelatedPlaceLists, RelatedPlaceListsBuilder> implements com.google.ag.dh {
    RelatedPlaceListsBuilder() {
        super(RelatedPlaceLists.DEFAULT_INSTANCE);
    }
}
