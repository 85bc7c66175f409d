/*
 * Passes ReportRequest's default instance to its parent constructor; only this package can create
 * one.
 */
package com.google.au.proto.report;

public final class ReportRequestBuilder extends com.google.ag.bl<ReportRequest, ReportRequestBuilder> implements com.google.ag.dh {
    ReportRequestBuilder() {
        super(ReportRequest.DEFAULT_INSTANCE);
    }
}
