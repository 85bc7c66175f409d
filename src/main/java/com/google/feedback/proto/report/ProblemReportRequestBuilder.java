/*
 * Package-private constructor, and reading ProblemReportRequest.DEFAULT_INSTANCE runs that class's
 * static initializer first if it has not yet run.
 */
package com.google.feedback.proto.report;

public final class ProblemReportRequestBuilder extends com.google.ag.bl<ProblemReportRequest, ProblemReportRequestBuilder> implements com.google.ag.dh {
    ProblemReportRequestBuilder() {
        super(ProblemReportRequest.DEFAULT_INSTANCE);
    }
}
