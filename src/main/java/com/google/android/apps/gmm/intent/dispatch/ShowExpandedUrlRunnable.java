/*
 * Runnable posted to the UI thread with an expanded URL; it passes that URL to the UrlHandler of
 * the handler that owns the originating expand runnable.
 */
package com.google.android.apps.gmm.intent.dispatch;

final class ShowExpandedUrlRunnable implements Runnable {
    private final ShortUrlExpandRunnable expandRunnable;
    private final String url;

    ShowExpandedUrlRunnable(ShortUrlExpandRunnable expandRunnable, String url)
    {
        this.expandRunnable = expandRunnable;
        this.url = url;
        return;
    }

    @Override
    public final void run()
    {
        this.expandRunnable.handler.urlHandler.handleUrl(this.url);
        return;
    }
}
