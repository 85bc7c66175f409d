/*
 * A builder for GeoULID, seeded with GeoULID.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.offering.detail.model;

public final class GeoULIDBuilder extends com.google.ag.bl<GeoULID, GeoULIDBuilder> implements com.google.ag.dh {
    GeoULIDBuilder() {
        super(GeoULID.DEFAULT_INSTANCE);
    }
}
