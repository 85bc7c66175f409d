/*
 * Editing state seeded from RoadMeasure.defaultInstance; RoadMeasure.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadMeasureBuilder extends com.google.ag.bl<com.google.maps.proto.RoadMeasure, com.google.maps.proto.RoadMeasureBuilder> implements com.google.ag.dh {
    RoadMeasureBuilder() {
        super(com.google.maps.proto.RoadMeasure.defaultInstance);
    }
}
