/*
 * Created by case 4 of ReportProblemRequest.a; the constructor starts bl from
 * ReportProblemRequest.DEFAULT_INSTANCE.
 */
package com.google.protos.mobilemaps.messages;

public final class ReportProblemRequestBuilder extends com.google.ag.bl<ReportProblemRequest, ReportProblemRequestBuilder> implements com.google.ag.dh {
    ReportProblemRequestBuilder() {
        super(ReportProblemRequest.DEFAULT_INSTANCE);
    }
}
