/*
 * Builder starting from IntList.DEFAULT_INSTANCE; its package-private constructor keeps creation
 * inside this package.
 */
package com.google.maps.proto.rendering.style;

public final class IntListBuilder extends com.google.ag.bl<IntList, IntListBuilder> implements com.google.ag.dh {
    IntListBuilder() {
        super(IntList.DEFAULT_INSTANCE);
    }
}
