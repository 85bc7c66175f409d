/*
 * Click handler for the network-error dialog shown by the photo, review and page callbacks. While
 * the fragment is alive, the positive button (-1) logs the submitter's ue3Params and calls
 * sendRequest on the card again. The negative button (-2) clears the card and resets it to
 * NOT_STARTED, exactly as a cancel would.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;

final class TaskRetryDialogListener implements DialogInterface.OnClickListener
{
    private final TaskCardBase card;
    private final TaskSubmitter submitter;
    
    TaskRetryDialogListener(final TaskSubmitter submitter, final TaskCardBase card) {
        super();
        this.submitter = submitter;
        this.card = card;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final TaskSubmitter submitter = this.submitter;
        final TaskCardBase card = this.card;
        // Any other button, or a fragment that is no longer alive, leaves through the label with
        // no effect.
        Label_0062: {
            if (!submitter.fragment.isAlive) {
                break Label_0062;
            }
            if (n == -1) {
                submitter.eventLogger.logParams(submitter.ue3Params);
                submitter.sendRequest(card);
                break Label_0062;
            }
            if (n == -2) {
                card.clear();
                card.setStatus(TaskStatus.NOT_STARTED);
            }
        }
    }
}
