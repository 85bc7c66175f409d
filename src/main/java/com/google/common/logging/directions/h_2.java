/*
 * Builder for g_2, starting from the default instance g_2.a.
 */
package com.google.common.logging.directions;

public final class h_2 extends com.google.ag.bl<g_2, h_2> implements com.google.ag.dh {
    h_2() {
        super(g_2.a);
    }
}
