/*
 * Builder for am, starting from the default instance am.a.
 */
package com.google.common.logging.directions;

public final class an extends com.google.ag.bl<am, an> implements com.google.ag.dh {
    an() {
        super(am.a);
    }
}
