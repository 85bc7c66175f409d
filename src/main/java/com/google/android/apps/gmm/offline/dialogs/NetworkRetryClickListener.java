/*
 * Try-again button of the network-unavailable dialog that has request data; it is the only shown
 * handler that reports onRetry.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.content.DialogInterface;

final class NetworkRetryClickListener implements DialogInterface.OnClickListener {
    private final OfflineActionListener listener;

    NetworkRetryClickListener(OfflineActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.onRetry();
    }
}
