/*
 * Starts building LocationEntry values from LocationEntry.DEFAULT_INSTANCE; its package-private
 * constructor means only code in this package can create one.
 */
package com.google.geo.search.result.proto;

public final class LocationEntryBuilder extends com.google.ag.bl<LocationEntry, LocationEntryBuilder> implements com.google.ag.dh {
    LocationEntryBuilder() {
        super(LocationEntry.DEFAULT_INSTANCE);
    }
}
