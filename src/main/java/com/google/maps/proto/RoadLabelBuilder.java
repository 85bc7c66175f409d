/*
 * Editing state seeded from RoadLabel.defaultInstance; RoadLabel.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadLabelBuilder extends com.google.ag.bl<com.google.maps.proto.RoadLabel, com.google.maps.proto.RoadLabelBuilder> implements com.google.ag.dh {
    RoadLabelBuilder() {
        super(com.google.maps.proto.RoadLabel.defaultInstance);
    }
}
