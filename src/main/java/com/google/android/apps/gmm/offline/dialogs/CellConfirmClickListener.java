/*
 * Confirm button of the cellular download prompt in OfflineDialogHelper; it is the only handler
 * shown that reports onCellularDownloadConfirmed to the listener.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class CellConfirmClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    CellConfirmClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onCellularDownloadConfirmed();
    }
}
