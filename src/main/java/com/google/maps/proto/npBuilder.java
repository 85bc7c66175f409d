/*
 * Builder for np, seeded with np.a, the default instance.
 */
package com.google.maps.proto;

public final class npBuilder extends com.google.ag.bl<np, npBuilder> implements com.google.ag.dh {
    npBuilder() {
        super(np.a);
    }
}
