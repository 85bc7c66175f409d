/*
 * Companion type for xb's request 5, built on xb's default instance.
 */
package com.google.maps.proto;

public final class xbBuilder extends com.google.ag.bl<xb, xbBuilder> implements com.google.ag.dh {
    xbBuilder() {
        super(xb.a);
    }
}
