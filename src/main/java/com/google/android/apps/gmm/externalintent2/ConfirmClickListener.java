/*
 * Handles button presses on the network-error dialog. The negative button abandons the pending
 * intent, and the positive button retries it with a fresh request built for the same intent and
 * URL.
 */
package com.google.android.apps.gmm.externalintent2;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final IntentRouter router;
    private final ExternalIntentTask task;

    ConfirmClickListener(IntentRouter intentRouter, ExternalIntentTask externalIntentTask) {
        this.router = intentRouter;
        this.task = externalIntentTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; neutral or other
            // values are ignored.
            case -2:
                this.router.resetPendingState(null);
                return;
            case -1:
                ((ExternalIntentTask) this.router.createRequest(this.task.intent, this.task.url)).proceed();
                return;
            default:
                return;
        }
    }
}
