/*
 * Builder for PlaceListsConfig, made by its request 5 and starting from
 * PlaceListsConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class PlaceListsConfigBuilder extends com.google.ag.bl<PlaceListsConfig, PlaceListsConfigBuilder> implements com.google.ag.dh {
    PlaceListsConfigBuilder() {
        super(PlaceListsConfig.DEFAULT_INSTANCE);
    }
}
