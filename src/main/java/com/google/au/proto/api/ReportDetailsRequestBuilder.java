/*
 * Seeds bl with ReportDetailsRequest.DEFAULT_INSTANCE; ReportDetailsRequest.a() request 5
 * constructs it, and outside code cannot.
 */
package com.google.au.proto.api;

public final class ReportDetailsRequestBuilder extends com.google.ag.bl<ReportDetailsRequest, ReportDetailsRequestBuilder> implements com.google.ag.dh {
    ReportDetailsRequestBuilder() {
        super(ReportDetailsRequest.DEFAULT_INSTANCE);
    }
}
