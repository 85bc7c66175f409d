/*
 * Companion type for wb's request 5, built on wb's default instance.
 */
package com.google.maps.proto;

public final class wbBuilder extends com.google.ag.bl<wb, wbBuilder> implements com.google.ag.dh {
    wbBuilder() {
        super(wb.a);
    }
}
