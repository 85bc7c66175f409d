/*
 * Companion type for wf's request 5, built on wf's default instance.
 */
package com.google.maps.proto;

public final class wfBuilder extends com.google.ag.bl<wf, wfBuilder> implements com.google.ag.dh {
    wfBuilder() {
        super(wf.a);
    }
}
