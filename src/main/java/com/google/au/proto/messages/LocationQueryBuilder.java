/*
 * Builder for LocationQuery, whose constructor hands the shared LocationQuery default to the
 * superclass.
 */
package com.google.au.proto.messages;

public final class LocationQueryBuilder extends com.google.ag.bl<LocationQuery, LocationQueryBuilder> implements com.google.ag.dh {
    LocationQueryBuilder() {
        super(LocationQuery.DEFAULT_INSTANCE);
    }
}
