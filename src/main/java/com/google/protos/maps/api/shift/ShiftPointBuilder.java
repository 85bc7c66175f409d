/*
 * Builder for ShiftPoint, package-private and started from ShiftPoint's default instance.
 */
package com.google.protos.maps.api.shift;

public final class ShiftPointBuilder extends com.google.ag.bl<ShiftPoint, ShiftPointBuilder> implements com.google.ag.dh {
    ShiftPointBuilder() {
        super(ShiftPoint.DEFAULT_INSTANCE);
    }
}
