/*
 * Editing state seeded from RoadFeature.defaultInstance; RoadFeature.a returns one for code 5.
 */
package com.google.maps.proto;

public final class RoadFeatureBuilder extends com.google.ag.bl<com.google.maps.proto.RoadFeature, com.google.maps.proto.RoadFeatureBuilder> implements com.google.ag.dh {
    RoadFeatureBuilder() {
        super(com.google.maps.proto.RoadFeature.defaultInstance);
    }

}
