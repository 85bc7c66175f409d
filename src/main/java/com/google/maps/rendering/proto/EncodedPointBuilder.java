/*
 * Seeds its com.google.ag.bl superclass with EncodedPoint.DEFAULT_INSTANCE; EncodedPoint's request
 * 5 creates one.
 */
package com.google.maps.rendering.proto;

public final class EncodedPointBuilder extends com.google.ag.bl<EncodedPoint, EncodedPointBuilder> implements com.google.ag.dh {
    EncodedPointBuilder() {
        super(EncodedPoint.DEFAULT_INSTANCE);
    }
}
