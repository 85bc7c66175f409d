/*
 * Builder for RoadMetrics, seeded with RoadMetrics.defaultInstance through bl; it implements
 * RouteDetailsOrBuilder instead of dh.
 */
package com.google.maps.proto;

/**
 * @see com.google.maps.proto.RoadMetrics
 *
 */
public final class ProgressRecordBuilder extends com.google.ag.bl<com.google.maps.proto.RoadMetrics,com.google.maps.proto.ProgressRecordBuilder> implements com.google.maps.proto.RouteDetailsOrBuilder {
    ProgressRecordBuilder() {
        super(com.google.maps.proto.RoadMetrics.defaultInstance);
    }
}
