/*
 * Hands ReportResponse.DEFAULT_INSTANCE to its parent constructor; ReportResponse.a makes one for
 * request 5.
 */
package com.google.au.proto.report;

public final class ReportResponseBuilder extends com.google.ag.bl<ReportResponse, ReportResponseBuilder> implements com.google.ag.dh {
    ReportResponseBuilder() {
        super(ReportResponse.DEFAULT_INSTANCE);
    }
}
