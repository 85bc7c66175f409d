/*
 * Passes ReportSubmissionResponse.DEFAULT_INSTANCE to the bl constructor;
 * ReportSubmissionResponse.a() request 5 is where one is made.
 */
package com.google.au.proto.api;

public final class ReportSubmissionResponseBuilder extends com.google.ag.bl<ReportSubmissionResponse, ReportSubmissionResponseBuilder> implements com.google.ag.dh {
    ReportSubmissionResponseBuilder() {
        super(ReportSubmissionResponse.DEFAULT_INSTANCE);
    }
}
