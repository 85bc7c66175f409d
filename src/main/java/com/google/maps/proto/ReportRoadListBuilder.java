package com.google.maps.proto;

/**
 * Builds ReportRoadList messages; its package-private constructor passes
 * ReportRoadList.DEFAULT_INSTANCE to the superclass.
 */
public final class ReportRoadListBuilder extends com.google.ag.bl<ReportRoadList, ReportRoadListBuilder> implements com.google.ag.dh {
    ReportRoadListBuilder() {
        super(ReportRoadList.DEFAULT_INSTANCE);
    }
}
