/*
 * Click listener for the network-error dialog raised when a short URL could not be fetched. It
 * keeps the handler and URL so a retry can start the same expansion again.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class RetryExpandListener implements DialogInterface.OnClickListener {
    private final ShortUrlIntentHandler handler;
    private final String url;

    RetryExpandListener(ShortUrlIntentHandler handler, String url)
    {
        this.handler = handler;
        this.url = url;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Only -1, the platform's positive button, retries, by queuing a fresh
        // ShortUrlExpandRunnable on the background pool; any other button does nothing.
        switch (which) {
            case -1:
                {
                    ShortUrlIntentHandler handler = this.handler;
                    String url = this.url;
                    ShortUrlExpandRunnable expandRunnable = new ShortUrlExpandRunnable(handler, url);
                    handler.executor.execute(expandRunnable, ThreadType.BACKGROUND_THREADPOOL);
                    break;
                }
            default:
                break;
        }
    }
}
