/*
 * Handles the outcome of a submitted problem report on the reporter's view. Success resets the
 * section list and shows the result. Anything else shows an error with a retry that resubmits
 * through getDefaultAction.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.ag.df;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.feedback.proto.report.ProblemReportResponse;
import com.google.feedback.proto.report.ReportStatus;

final class IssueSubmitCallback implements ResponseCallback {
    private final DirectionsIssueReporter owner;

    IssueSubmitCallback(DirectionsIssueReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(df req, df resp) {
        DirectionsIssueReporter issueReporter = this.owner;
        ProblemReportResponse response = (ProblemReportResponse) resp;
        // Responses that arrive after the report view has detached are ignored.
        if (issueReporter.reporter.isAttached()) {
            boolean success;
            if (response != null) {
                // A null response, or a status that forNumber maps to 0 (treated as UNSPECIFIED),
                // counts as failure; only SUCCESS succeeds.
                int state_o_status = ReportStatus.forNumber(response.status);
                if (state_o_status == 0) {
                    state_o_status = ReportStatus.UNSPECIFIED;
                }
                success = state_o_status == ReportStatus.SUCCESS;
            } else {
                success = false;
            }

            if (success) {
                issueReporter.listener.reset();
                issueReporter.reporter.showResult(response, true);
            } else {
                // The retry rebuilds and resends the whole request from the model's current state.
                issueReporter.reporter.showError(response,
                        () -> issueReporter.getDefaultAction());
            }
        }
    }

}
