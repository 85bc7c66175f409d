/*
 * Cancels the controller's in-flight RPC when a dialog is cancelled, and does nothing if no
 * request is pending.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.content.DialogInterface;

final class CancelRequestListener implements DialogInterface.OnCancelListener {
    private final EventEditController owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // EditRequestCallback sets pendingRequest back to null when the call finishes, so a cancel
        // that arrives later is a no-op.
        if (this.owner.pendingRequest != null) {
            this.owner.pendingRequest.cancel();
        }
    }

    CancelRequestListener(EventEditController eventEditController) {
        this.owner = eventEditController;
    }
}
