/*
 * Click handler for a confirm dialog. When the submitter's fragment is still alive and the
 * positive button was pressed, it logs the stored event and then calls sendPendingRequests(true).
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class SubmitConfirmDialogListener implements DialogInterface.OnClickListener
{
    private final Ue3LoggingParams event;
    private final TaskSubmitter submitter;
    
    SubmitConfirmDialogListener(final TaskSubmitter submitter, final Ue3LoggingParams event) {
        super();
        this.submitter = submitter;
        this.event = event;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final TaskSubmitter submitter = this.submitter;
        final Ue3LoggingParams event = this.event;
        // -1 is DialogInterface.BUTTON_POSITIVE. Any other button, or a fragment that is no longer
        // alive, logs nothing and sends nothing.
        if (submitter.fragment.isAlive && n == -1) {
            submitter.eventLogger.log(event);
            submitter.sendPendingRequests(true);
        }
    }
}
