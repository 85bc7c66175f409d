/*
 * Subclass of bl seeded with PlaceListEntry.DEFAULT_INSTANCE; PlaceListEntry.a returns a new one
 * for request 5.
 */
package com.google.maps.gmm.proto;

public final class PlaceListEntryBuilder extends com.google.ag.bl<PlaceListEntry, PlaceListEntryBuilder> implements com.google.ag.dh {
    PlaceListEntryBuilder() {
        super(PlaceListEntry.DEFAULT_INSTANCE);
    }
}
