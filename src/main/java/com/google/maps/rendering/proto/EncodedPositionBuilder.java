/*
 * Seeds its com.google.ag.bl superclass with EncodedPosition.DEFAULT_INSTANCE; EncodedPosition's
 * request 5 creates one.
 */
package com.google.maps.rendering.proto;

public final class EncodedPositionBuilder extends com.google.ag.bl<EncodedPosition, EncodedPositionBuilder> implements com.google.ag.dh {
    EncodedPositionBuilder() {
        super(EncodedPosition.DEFAULT_INSTANCE);
    }
}
