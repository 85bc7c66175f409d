/*
 * Builder for Overlay, seeded with Overlay's shared default instance.
 */
package com.google.maps.proto;

public final class OverlayBuilder extends com.google.ag.bl<Overlay, OverlayBuilder> implements com.google.ag.dh {
    OverlayBuilder() {
        super(Overlay.DEFAULT_INSTANCE);
    }
}
