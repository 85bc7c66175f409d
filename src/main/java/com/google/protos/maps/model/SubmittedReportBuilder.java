/*
 * Builder for SubmittedReport, package-private, seeded with SubmittedReport.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.model;

public final class SubmittedReportBuilder extends com.google.ag.bl<SubmittedReport, SubmittedReportBuilder> implements com.google.ag.dh {
    SubmittedReportBuilder() {
        super(SubmittedReport.DEFAULT_INSTANCE);
    }
}
