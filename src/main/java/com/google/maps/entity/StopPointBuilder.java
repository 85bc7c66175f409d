/*
 * Builder for StopPoint, starting from StopPoint.DEFAULT_INSTANCE, made in-package.
 */
package com.google.maps.entity;

public final class StopPointBuilder extends com.google.ag.bl<StopPoint, StopPointBuilder> implements com.google.ag.dh {
    StopPointBuilder() {
        super(StopPoint.DEFAULT_INSTANCE);
    }
}
