/*
 * Constructor passes PanoIdentifier.DEFAULT_INSTANCE to bl, and PanoIdentifier's request 5 returns
 * a new one.
 */
package com.google.maps.proto.imagery;

public final class PanoIdentifierBuilder extends com.google.ag.bl<PanoIdentifier, PanoIdentifierBuilder> implements com.google.ag.dh {
    PanoIdentifierBuilder() {
        super(PanoIdentifier.DEFAULT_INSTANCE);
    }
}
