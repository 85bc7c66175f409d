/*
 * Builder starting from PrefixIndex.DEFAULT_INSTANCE; its package-private constructor keeps
 * creation inside this package.
 */
package com.google.maps.proto.rendering.style;

public final class PrefixIndexBuilder extends com.google.ag.bl<PrefixIndex, PrefixIndexBuilder> implements com.google.ag.dh {
    PrefixIndexBuilder() {
        super(PrefixIndex.DEFAULT_INSTANCE);
    }
}
