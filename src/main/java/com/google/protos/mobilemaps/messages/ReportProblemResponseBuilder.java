/*
 * Created by case 4 of ReportProblemResponse.a; the constructor passes
 * ReportProblemResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class ReportProblemResponseBuilder extends com.google.ag.bl<ReportProblemResponse, ReportProblemResponseBuilder> implements com.google.ag.dh {
    ReportProblemResponseBuilder() {
        super(ReportProblemResponse.DEFAULT_INSTANCE);
    }
}
