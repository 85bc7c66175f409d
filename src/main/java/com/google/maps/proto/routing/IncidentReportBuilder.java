/*
 * Builder for IncidentReport seeded with IncidentReport.DEFAULT_INSTANCE; IncidentReport.a returns
 * one for request 5.
 */
package com.google.maps.proto.routing;

public final class IncidentReportBuilder extends com.google.ag.bl<IncidentReport, IncidentReportBuilder> implements com.google.ag.dh {
    IncidentReportBuilder() {
        super(IncidentReport.DEFAULT_INSTANCE);
    }
}
