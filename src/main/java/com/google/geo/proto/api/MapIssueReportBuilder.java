/*
 * Builder for MapIssueReport, seeded with MapIssueReport.DEFAULT_INSTANCE; made by request 5 of
 * its a().
 */
package com.google.geo.proto.api;

public final class MapIssueReportBuilder extends com.google.ag.bl<MapIssueReport, MapIssueReportBuilder> implements com.google.ag.dh {
    MapIssueReportBuilder() {
        super(MapIssueReport.DEFAULT_INSTANCE);
    }
}
