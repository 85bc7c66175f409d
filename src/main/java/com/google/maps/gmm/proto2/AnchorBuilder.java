/*
 * Subclass of bl seeded with Anchor.DEFAULT_INSTANCE; Anchor.a returns one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class AnchorBuilder extends com.google.ag.bl<Anchor, AnchorBuilder> implements com.google.ag.dh {
    AnchorBuilder() {
        super(Anchor.DEFAULT_INSTANCE);
    }
}
