/*
 * Cancel listener of the retry network dialog; a back press or outside tap reports onDismiss,
 * never onRetry, matching its Cancel button.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class NetworkRetryDismissListener implements DialogInterface.OnCancelListener {
    private final OfflineActionListener listener;

    NetworkRetryDismissListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onDismiss();
    }
}
