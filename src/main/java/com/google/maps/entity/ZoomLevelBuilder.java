/*
 * Builder for ZoomLevel, created only inside this package from ZoomLevel.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

public final class ZoomLevelBuilder extends com.google.ag.bl<ZoomLevel, ZoomLevelBuilder> implements com.google.ag.dh {
    ZoomLevelBuilder() {
        super(ZoomLevel.DEFAULT_INSTANCE);
    }
}
