/*
 * Companion type for wz's request 5, built on wz's default instance.
 */
package com.google.maps.proto;

public final class wzBuilder extends com.google.ag.bl<wz, wzBuilder> implements com.google.ag.dh {
    wzBuilder() {
        super(wz.a);
    }
}
