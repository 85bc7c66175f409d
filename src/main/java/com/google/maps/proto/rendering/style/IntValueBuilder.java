/*
 * Builder starting from IntValue.DEFAULT_INSTANCE; its package-private constructor keeps creation
 * inside this package.
 */
package com.google.maps.proto.rendering.style;

public final class IntValueBuilder extends com.google.ag.bl<IntValue, IntValueBuilder> implements com.google.ag.dh {
    IntValueBuilder() {
        super(IntValue.DEFAULT_INSTANCE);
    }
}
