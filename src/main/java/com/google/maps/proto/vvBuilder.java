/*
 * Companion type that vv hands out for request 5, started from vv's default instance.
 */
package com.google.maps.proto;

public final class vvBuilder extends com.google.ag.bl<vv, vvBuilder> implements com.google.ag.dh {
    vvBuilder() {
        super(vv.a);
    }
}
