/*
 * Passes PlaceEntry.DEFAULT_INSTANCE to bl; only code in this package can construct one.
 */
package com.google.maps.transit;

public final class PlaceEntryBuilder extends com.google.ag.bl<PlaceEntry, PlaceEntryBuilder> implements com.google.ag.dh {
    PlaceEntryBuilder() {
        super(PlaceEntry.DEFAULT_INSTANCE);
    }
}
