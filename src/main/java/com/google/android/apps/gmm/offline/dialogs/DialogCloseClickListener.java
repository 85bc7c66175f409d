/*
 * Dialog button handler that ignores the dialog and the button index and forwards each click to
 * the listener's onDismiss callback.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

public final class DialogCloseClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    public DialogCloseClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }
}
