/*
 * Package-private constructor that seeds its base with ProblemReportResponse.DEFAULT_INSTANCE, the
 * instance that class's static initializer registers.
 */
package com.google.feedback.proto.report;

public final class ProblemReportResponseBuilder extends com.google.ag.bl<ProblemReportResponse, ProblemReportResponseBuilder> implements com.google.ag.dh {
    ProblemReportResponseBuilder() {
        super(ProblemReportResponse.DEFAULT_INSTANCE);
    }
}
