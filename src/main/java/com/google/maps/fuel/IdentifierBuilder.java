/*
 * Builder for Identifier2, starting from Identifier2.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IdentifierBuilder extends bl<Identifier2, IdentifierBuilder> implements dh {
    IdentifierBuilder() {
        super(Identifier2.DEFAULT_INSTANCE);
    }
}
