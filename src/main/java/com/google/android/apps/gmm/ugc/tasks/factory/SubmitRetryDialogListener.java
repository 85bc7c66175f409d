/*
 * Click handler for a retry dialog about a scalable attribute request. While the submitter's
 * fragment is alive, the positive button logs the event and resends through
 * sendScalableAttributeRequest with the stored TagSearchModel and session id. The negative button
 * instead calls setQuery with the session id, as SubmitCancelDialogListener does.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.tasks.card.TagSearchModel;

final class SubmitRetryDialogListener implements DialogInterface.OnClickListener
{
    private final Ue3LoggingParams event;
    private final TagSearchModel listener;
    private final String sessionId;
    private final TaskSubmitter submitter;
    
    SubmitRetryDialogListener(final TaskSubmitter submitter, final Ue3LoggingParams event, final TagSearchModel listener, final String sessionId) {
        super();
        this.submitter = submitter;
        this.event = event;
        this.listener = listener;
        this.sessionId = sessionId;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final TaskSubmitter submitter = this.submitter;
        final Ue3LoggingParams event = this.event;
        final TagSearchModel listener = this.listener;
        final String sessionId = this.sessionId;
        // The labeled block gives a single exit. A dead fragment, a handled button, or any other
        // button such as neutral (-3) all leave with nothing further done.
        Label_0075: {
            if (!submitter.fragment.isAlive) {
                break Label_0075;
            }
            if (n == -1) {
                submitter.eventLogger.log(event);
                submitter.sendScalableAttributeRequest(listener, sessionId);
                break Label_0075;
            }
            if (n == -2) {
                listener.setQuery(sessionId);
            }
        }
    }
}
