/*
 * Its package-private constructor passes MapEvent.DEFAULT_INSTANCE to bl, so only this package can
 * create one.
 */
package com.google.common.logging.proto.client.event;

public final class MapEventBuilder extends com.google.ag.bl<MapEvent, MapEventBuilder> implements com.google.ag.dh {
    MapEventBuilder() {
        super(MapEvent.DEFAULT_INSTANCE);
    }
}
