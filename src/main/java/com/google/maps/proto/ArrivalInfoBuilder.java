/*
 * Builder for ArrivalInfo, started from ArrivalInfo.DEFAULT_INSTANCE; ArrivalInfo's a method hands
 * one out for code 5.
 */
package com.google.maps.proto;

public final class ArrivalInfoBuilder
        extends com.google.ag.bl<com.google.maps.proto.ArrivalInfo, ArrivalInfoBuilder>
        implements com.google.ag.dh {
    ArrivalInfoBuilder() {
        super(com.google.maps.proto.ArrivalInfo.DEFAULT_INSTANCE);
    }
}
