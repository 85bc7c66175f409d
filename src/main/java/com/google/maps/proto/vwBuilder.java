/*
 * Companion type for vw's request 5, built on vw's default instance.
 */
package com.google.maps.proto;

public final class vwBuilder extends com.google.ag.bl<vw, vwBuilder> implements com.google.ag.dh {
    vwBuilder() {
        super(vw.a);
    }
}
