/*
 * Cancel callback for the network-error dialog: when the dialog is dismissed without a button, the
 * router's pending intent state is cleared with no result type.
 */
package com.google.android.apps.gmm.externalintent2;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    private final IntentRouter router;

    CancelListener(IntentRouter intentRouter, ExternalIntentTask externalIntentTask) {
        this.router = intentRouter;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.router.resetPendingState(null);
    }
}
