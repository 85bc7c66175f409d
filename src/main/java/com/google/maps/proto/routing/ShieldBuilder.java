/*
 * Package-private constructor hands Shield.DEFAULT_INSTANCE to superclass bl.
 */
package com.google.maps.proto.routing;

public final class ShieldBuilder extends com.google.ag.bl<Shield, ShieldBuilder> implements com.google.ag.dh {
    ShieldBuilder() {
        super(Shield.DEFAULT_INSTANCE);
    }
}
