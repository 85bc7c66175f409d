/*
 * Editing state seeded from RoadRoute.defaultInstance; RoadRoute.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadRouteBuilder extends com.google.ag.bl<com.google.maps.proto.RoadRoute, com.google.maps.proto.RoadRouteBuilder> implements com.google.ag.dh {
    RoadRouteBuilder() {
        super(com.google.maps.proto.RoadRoute.defaultInstance);
    }
}
