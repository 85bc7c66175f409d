/*
 * Passes the trigger package's ZoomRange default instance to the bl superclass constructor.
 */
package com.google.maps.model.entity.trigger;

public final class ZoomRangeBuilder extends com.google.ag.bl<ZoomRange, ZoomRangeBuilder> implements com.google.ag.dh {
    ZoomRangeBuilder() {
        super(ZoomRange.DEFAULT_INSTANCE);
    }
}
