/*
 * Resolves a shortened URL on a background thread by requesting it and reading the redirect target
 * from the Location header. A network failure posts a retry dialog to the UI thread. A usable
 * target is posted to the UI thread for the handler's UrlHandler.
 */
package com.google.android.apps.gmm.intent.dispatch;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.urls.api.ChartCache;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;

final class ShortUrlExpandRunnable implements Runnable {
    public final ShortUrlIntentHandler handler;
    private final String url;

    ShortUrlExpandRunnable(ShortUrlIntentHandler handler, String url)
    {
        this.handler = handler;
        this.url = url;
        return;
    }

    @Override
    public final void run()
    {
        HttpURLConnection connection;
        try {
            connection = ((HttpURLConnection) new URL((URL) null, this.url, (URLStreamHandler) null).openConnection());
            // Read the redirect target instead of following it.
            connection.setInstanceFollowRedirects(false);
            connection.connect();
        } catch (MalformedURLException e) {
            return;
        } catch (IOException e) {
            ShortUrlIntentHandler handler = this.handler;
            String url = this.url;
            RetryExpandListener retryListener = new RetryExpandListener(handler, url);
            handler.activity.runOnUiThread(new ShowDialogRunnable(handler, retryListener));
            return;
        }
        // A null or empty Location header ends the run without any action.
        String location = connection.getHeaderField("Location");
        if (!Strings.isNullOrEmpty(location)) {
            // A target that is itself a short URL is logged and dropped, so expansion never
            // follows more than one hop.
            if (ChartCache.isShortUrl(location)) {
                Logger.warn("Shortened url '%s' expands to another shortened URL '%s'", this.url, location);
            } else {
                this.handler.activity.runOnUiThread(new ShowExpandedUrlRunnable(this, location));
            }
        }
        return;
    }
}
