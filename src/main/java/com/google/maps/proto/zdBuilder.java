/*
 * Companion type for zd's request 5, built on zd's default instance.
 */
package com.google.maps.proto;

public final class zdBuilder extends com.google.ag.bl<zd, zdBuilder> implements com.google.ag.dh {
    zdBuilder() {
        super(zd.a);
    }
}
