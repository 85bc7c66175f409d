/*
 * Constructor seeds the bl superclass with RangePoint.DEFAULT_INSTANCE; nothing else is declared.
 */
package com.google.maps.proto;

public final class RangePointBuilder extends com.google.ag.bl<RangePoint, RangePointBuilder> implements com.google.ag.dh {
    RangePointBuilder() {
        super(RangePoint.DEFAULT_INSTANCE);
    }
}
