/*
 * Builder seeded with LocationTable's default instance; made by LocationTable's request 5.
 */
package com.google.au.proto;

public final class LocationTableBuilder extends com.google.ag.bl<LocationTable, LocationTableBuilder> implements com.google.ag.dh {
    LocationTableBuilder() {
        super(LocationTable.DEFAULT_INSTANCE);
    }
}
