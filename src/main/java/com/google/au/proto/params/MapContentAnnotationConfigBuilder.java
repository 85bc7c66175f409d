/*
 * MapContentAnnotationConfig's request 5 constructs this, passing
 * MapContentAnnotationConfig.DEFAULT_INSTANCE to the typed superclass.
 */
package com.google.au.proto.params;

public final class MapContentAnnotationConfigBuilder extends com.google.ag.bl<MapContentAnnotationConfig, MapContentAnnotationConfigBuilder> implements com.google.ag.dh {
    MapContentAnnotationConfigBuilder() {
        super(MapContentAnnotationConfig.DEFAULT_INSTANCE);
    }
}
