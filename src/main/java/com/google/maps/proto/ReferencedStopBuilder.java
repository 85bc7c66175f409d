/*
 * Constructor seeds the bl superclass with ReferencedStop.DEFAULT_INSTANCE; nothing else is
 * declared.
 */
package com.google.maps.proto;

public final class ReferencedStopBuilder extends com.google.ag.bl<ReferencedStop, ReferencedStopBuilder> implements com.google.ag.dh {
    ReferencedStopBuilder() {
        super(ReferencedStop.DEFAULT_INSTANCE);
    }
}
