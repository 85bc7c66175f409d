/*
 * Made by PlacesLayer.a on request 5, starting from PlacesLayer.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlacesLayerBuilder extends com.google.ag.bl<PlacesLayer, PlacesLayerBuilder> implements com.google.ag.dh {
    PlacesLayerBuilder() {
        super(PlacesLayer.DEFAULT_INSTANCE);
    }
}
