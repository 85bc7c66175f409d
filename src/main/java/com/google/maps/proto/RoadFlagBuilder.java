/*
 * Editing state seeded from RoadFlag.defaultInstance; RoadFlag.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadFlagBuilder extends com.google.ag.bl<com.google.maps.proto.RoadFlag, com.google.maps.proto.RoadFlagBuilder> implements com.google.ag.dh{
    RoadFlagBuilder() {
        super(com.google.maps.proto.RoadFlag.defaultInstance);
    }
}
