/*
 * ResponseCallback that forwards each submission result to the listener held in ReportParams,
 * together with a showSuccess flag fixed at construction.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.df;
import com.google.au.proto.api.ReportSubmissionResponse;

/** ResponseCallback to handle Rap submissions. */
public final class ReportResponseHandler implements ResponseCallback {

    private final ReportParams params;

    /** Indicates if report success should be shown. */
    private final boolean showSuccess;

    public ReportResponseHandler(ReportParams params, boolean showSuccess) {
        this.params = params;
        this.showSuccess = showSuccess;
    }

    @Override
    public final void onResult(df request, @f.a.a_2 df response) {
        // After a failed request the response is null and is passed on as null. A non-null
        // response is cast on the assumption that it is a ReportSubmissionResponse.
        ReportSubmissionResponse responseProto = (ReportSubmissionResponse) response;
        this.params.listener.onReportSubmitted(responseProto, this.showSuccess);
    }
}
