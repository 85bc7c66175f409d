/*
 * Builder for StopList, started from StopList.DEFAULT_INSTANCE; code 5 of StopList.a creates it.
 */
package com.google.maps.proto;

public final class StopListBuilder
        extends com.google.ag.bl<com.google.maps.proto.StopList, StopListBuilder>
        implements com.google.ag.dh {
    StopListBuilder() {
        super(com.google.maps.proto.StopList.DEFAULT_INSTANCE);
    }
}
