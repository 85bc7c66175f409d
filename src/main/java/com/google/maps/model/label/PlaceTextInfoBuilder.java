/*
 * Builder for PlaceTextInfo, seeded with the shared default instance by its package-private
 * constructor.
 */
package com.google.maps.model.label;

public final class PlaceTextInfoBuilder extends com.google.ag.bl<PlaceTextInfo, PlaceTextInfoBuilder> implements com.google.ag.dh {
    PlaceTextInfoBuilder() {
        super(PlaceTextInfo.DEFAULT_INSTANCE);
    }
}
