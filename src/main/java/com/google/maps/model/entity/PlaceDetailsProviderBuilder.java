/*
 * Builder for PlaceDetailsProvider. Its package-private constructor seeds the base with the shared
 * default instance.
 */
package com.google.maps.model.entity;

public final class PlaceDetailsProviderBuilder extends com.google.ag.bl<PlaceDetailsProvider, PlaceDetailsProviderBuilder> implements com.google.ag.dh {
    PlaceDetailsProviderBuilder() {
        super(PlaceDetailsProvider.DEFAULT_INSTANCE);
    }
}
