/*
 * Made by MapContentAnnotationParameters' request 5; reading DEFAULT_INSTANCE first initializes
 * that class, so the value passed up is already set.
 */
package com.google.au.proto.params;

public final class MapContentAnnotationParametersBuilder extends com.google.ag.bl<MapContentAnnotationParameters, MapContentAnnotationParametersBuilder> implements com.google.ag.dh {
    MapContentAnnotationParametersBuilder() {
        super(MapContentAnnotationParameters.DEFAULT_INSTANCE);
    }
}
