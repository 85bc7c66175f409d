/*
 * Runnable posted to the UI thread after a failed short-URL request. It shows the network-error
 * dialog on the handler's activity with the given click listener, which the expand runnable
 * supplies as a RetryExpandListener, and passes null as the third argument.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.DialogInterface;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;

final class ShowDialogRunnable implements Runnable {
    private final ShortUrlIntentHandler handler;
    private final DialogInterface.OnClickListener listener;

    ShowDialogRunnable(ShortUrlIntentHandler handler, DialogInterface.OnClickListener listener)
    {
        this.handler = handler;
        this.listener = listener;
        return;
    }

    @Override
    public final void run()
    {
        NetworkErrorDialogs.showNetworkError(this.handler.activity, this.listener, null);
        return;
    }
}
