/*
 * OK button of the low-storage dialog in OfflineDialogHelper; its only effect is to report
 * onDismiss to the wrapped listener.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class LowStorageOkListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    LowStorageOkListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }
}
