/*
 * Cancel listener of the OK-only network-unavailable dialog, so a back press or outside tap
 * reports onDismiss, just as OK does.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class NetworkOkDismissListener implements DialogInterface.OnCancelListener {
    private final OfflineActionListener listener;

    NetworkOkDismissListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onDismiss();
    }
}
