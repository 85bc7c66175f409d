/*
 * Package-private constructor hands Signage.DEFAULT_INSTANCE to superclass bl.
 */
package com.google.maps.proto.routing;

public final class SignageBuilder extends com.google.ag.bl<Signage, SignageBuilder> implements com.google.ag.dh {
    SignageBuilder() {
        super(Signage.DEFAULT_INSTANCE);
    }
}
