/*
 * Companion type for wj's request 5, built on wj's default instance.
 */
package com.google.maps.proto;

public final class wjBuilder extends com.google.ag.bl<wj, wjBuilder> implements com.google.ag.dh {
    wjBuilder() {
        super(wj.a);
    }
}
