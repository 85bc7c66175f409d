/*
 * Dialog button handler that ignores which dialog and button fired and sends every click to the
 * wrapped listener's onDismiss callback.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }

    public CancelClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }
}
