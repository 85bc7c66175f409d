/*
 * Cancel action of the cellular download prompt in OfflineDialogHelper, so leaving it by back
 * press or outside tap reports onDismiss.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class CellDismissListener implements DialogInterface.OnCancelListener {
    private final OfflineActionListener listener;

    CellDismissListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onDismiss();
    }
}
