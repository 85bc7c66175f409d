/*
 * Package-private builder seeded with LocationContext.DEFAULT_INSTANCE through bl's constructor.
 */
package com.google.protos.messages;

public final class LocationContextBuilder extends com.google.ag.bl<LocationContext, LocationContextBuilder> implements com.google.ag.dh {
    LocationContextBuilder() {
        super(LocationContext.DEFAULT_INSTANCE);
    }
}
