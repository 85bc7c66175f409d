/*
 * Cancel button of the network-unavailable dialog that offers a retry (shown when request data
 * exists); a click reports onDismiss.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class NetworkCancelClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    NetworkCancelClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }
}
