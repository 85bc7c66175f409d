/*
 * Gives LocationSpec its bl subclass, seeded with LocationSpec.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class LocationSpecBuilder extends bl<LocationSpec, LocationSpecBuilder> implements com.google.ag.dh {
    LocationSpecBuilder() {
        super(LocationSpec.DEFAULT_INSTANCE);
    }
}
