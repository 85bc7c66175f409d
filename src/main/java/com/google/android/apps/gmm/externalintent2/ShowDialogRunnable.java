/*
 * Posted to the UI thread by ExternalIntentTask.onError. It shows the network-error dialog on the
 * router's fragment host, with the retry click listener and cancel listener handed in at
 * construction.
 */
package com.google.android.apps.gmm.externalintent2;

import android.content.DialogInterface;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;

final class ShowDialogRunnable implements Runnable {
    private final IntentRouter router;
    private final DialogInterface.OnCancelListener onCancel;
    private final DialogInterface.OnClickListener onClick;

    ShowDialogRunnable(IntentRouter intentRouter, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener) {
        this.router = intentRouter;
        this.onClick = onClickListener;
        this.onCancel = onCancelListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NetworkErrorDialogs.showNetworkError(this.router.fragmentHost, this.onClick, this.onCancel);
    }
}
