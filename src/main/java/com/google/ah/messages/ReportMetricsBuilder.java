/*
 * Builder for ReportMetrics, seeded with ReportMetrics' shared default instance.
 */
package com.google.ah.messages;

public final class ReportMetricsBuilder extends com.google.ag.bl<ReportMetrics, ReportMetricsBuilder> implements com.google.ag.dh {
    ReportMetricsBuilder() {
        super(ReportMetrics.DEFAULT_INSTANCE);
    }
}
