/*
 * Starts each builder from OverlaySpec.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.proto;

public final class OverlaySpecBuilder extends com.google.ag.bl<OverlaySpec, OverlaySpecBuilder> implements com.google.ag.dh {
    OverlaySpecBuilder() {
        super(OverlaySpec.DEFAULT_INSTANCE);
    }
}
