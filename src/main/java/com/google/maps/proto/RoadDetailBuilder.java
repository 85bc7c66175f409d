/*
 * Editing state seeded from RoadDetail.defaultInstance; RoadDetail.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadDetailBuilder extends com.google.ag.bl<com.google.maps.proto.RoadDetail, com.google.maps.proto.RoadDetailBuilder> implements com.google.ag.dh {
    RoadDetailBuilder() {
        super(com.google.maps.proto.RoadDetail.defaultInstance);
    }
}
