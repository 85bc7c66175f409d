/*
 * Builder for Identifier, seeded with Identifier's shared default instance by its constructor.
 */
package com.google.maps.fuel;

public final class IdentifierBuilder2 extends com.google.ag.bl<Identifier, IdentifierBuilder2> implements com.google.ag.dh {
    IdentifierBuilder2() {
        super(Identifier.DEFAULT_INSTANCE);
    }
}
