/*
 * Cancel listener of the low-storage dialog in OfflineDialogHelper, so a back press or outside tap
 * reports onDismiss, the same outcome as OK.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class LowStorageCancelListener implements DialogInterface.OnCancelListener {
    private final OfflineActionListener listener;

    LowStorageCancelListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onDismiss();
    }
}
