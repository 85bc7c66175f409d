/*
 * Package-private type whose constructor hands PlaceEntry.DEFAULT_INSTANCE to bl; PlaceEntry
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class PlaceEntryBuilder extends bl<PlaceEntry, PlaceEntryBuilder>
        implements com.google.ag.dh {
    PlaceEntryBuilder() {
        super(PlaceEntry.DEFAULT_INSTANCE);
    }
}
