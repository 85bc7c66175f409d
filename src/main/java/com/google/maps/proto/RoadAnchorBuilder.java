/*
 * Editing state seeded from RoadAnchor.defaultInstance; RoadAnchor.a creates it for operation code
 * 5.
 */
package com.google.maps.proto;

public final class RoadAnchorBuilder extends com.google.ag.bl<com.google.maps.proto.RoadAnchor, com.google.maps.proto.RoadAnchorBuilder> implements com.google.ag.dh {
    RoadAnchorBuilder() {
        super(com.google.maps.proto.RoadAnchor.defaultInstance);
    }
}
