/*
 * Editing state seeded from RoadResponse.defaultInstance; RoadResponse.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadResponseBuilder extends com.google.ag.bl<com.google.maps.proto.RoadResponse, com.google.maps.proto.RoadResponseBuilder> implements com.google.ag.dh {
    RoadResponseBuilder() {
        super(com.google.maps.proto.RoadResponse.defaultInstance);
    }
}
