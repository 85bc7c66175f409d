/*
 * Its package-private constructor passes MapLayersParameters.DEFAULT_INSTANCE to the
 * com.google.ag.bl superclass; MapLayersParameters' case 4 creates it.
 */
package com.google.client.proto.params;

public final class MapLayersParametersBuilder extends com.google.ag.bl<MapLayersParameters, MapLayersParametersBuilder> implements com.google.ag.dh {
    MapLayersParametersBuilder() {
        super(MapLayersParameters.DEFAULT_INSTANCE);
    }
}
