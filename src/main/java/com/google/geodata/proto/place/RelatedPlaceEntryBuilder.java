/*
 * Builds RelatedPlaceEntry values starting from RelatedPlaceEntry.DEFAULT_INSTANCE; only this
 * package can construct it.
 */
package com.google.geodata.proto.place;

public final class RelatedPlaceEntryBuilder extends com.google.ag.bl<RelatedPlaceEntry, RelatedPlaceEntryBuilder> implements com.google.ag.dh {
    RelatedPlaceEntryBuilder() {
        super(RelatedPlaceEntry.DEFAULT_INSTANCE);
    }
}
