/*
 * OK button of the network-unavailable dialog shown when there is no request data; a click reports
 * onDismiss to the listener.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class NetworkOkClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    NetworkOkClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onDismiss();
    }
}
