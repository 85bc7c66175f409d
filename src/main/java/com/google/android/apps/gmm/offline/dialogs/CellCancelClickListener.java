/*
 * Cancel button of the cellular download prompt in OfflineDialogHelper; any click, whatever the
 * button index, reports onDismiss to the wrapped listener.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class CellCancelClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    CellCancelClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }
}
