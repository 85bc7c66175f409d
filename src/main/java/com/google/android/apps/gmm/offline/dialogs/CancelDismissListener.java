/*
 * Dialog cancel handler, for a back press or a tap outside, that sends every cancel to the wrapped
 * listener's onDismiss callback.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {
    private final OfflineActionListener listener;

    public CancelDismissListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onDismiss();
    }
}
