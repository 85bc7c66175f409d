/*
 * Package-private builder starting from Anchor.DEFAULT_INSTANCE; Anchor's case 4 creates it.
 */
package com.google.maps.proto.entity;

public final class AnchorBuilder extends com.google.ag.bl<Anchor, AnchorBuilder> implements com.google.ag.dh {
    AnchorBuilder() {
        super(Anchor.DEFAULT_INSTANCE);
    }
}
