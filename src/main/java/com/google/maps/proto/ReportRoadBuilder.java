package com.google.maps.proto;

/**
 * Builds ReportRoad messages; its package-private constructor passes ReportRoad.DEFAULT_INSTANCE
 * to the superclass.
 */
public final class ReportRoadBuilder extends com.google.ag.bl<ReportRoad, ReportRoadBuilder> implements com.google.ag.dh {
    ReportRoadBuilder() {
        super(ReportRoad.DEFAULT_INSTANCE);
    }
}
