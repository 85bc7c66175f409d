/*
 * Handles intents whose URI ChartCache.isShortUrl accepts as a shortened URL. The URL is read from
 * the intent's data when the handler is built, and handle only queues a ShortUrlExpandRunnable on
 * the background pool. That runnable and its helpers use the public activity, executor and
 * urlHandler fields to show errors, retry and deliver the expanded URL.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.intent.api.UrlHandler;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.intent.util.IntentUtils;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.urls.api.ChartCache;
import com.google.common.base.Predicate;
import com.google.au.proto.EntryIntentType;

import javax.annotation.Nullable;

public class ShortUrlIntentHandler extends IntentHandler {
    public static final String TAG = ShortUrlIntentHandler.class.getSimpleName();
    public static Predicate<ExternalIntentSource> intentMatcher = source -> ChartCache.isShortUrl(source.getUri()
            .toString());
    private final String url;
    public final Activity activity;
    public final ExecutorProvider executor;
    public final UrlHandler urlHandler;

    ShortUrlIntentHandler(Intent intent, @Nullable String referrer, BaseFragmentActivity activity, ExecutorProvider executor, UrlHandler urlHandler)
    {
        super(intent, referrer);
        // Captured once at construction; the expand runnable and any retry listener it creates
        // reuse this same string.
        this.url = IntentUtils.getDataString(intent);
        this.activity = activity;
        this.executor = executor;
        this.urlHandler = urlHandler;
        return;
    }

    @Override
    public final void handle()
    {
        String url = this.url;
        ShortUrlExpandRunnable expandRunnable = new ShortUrlExpandRunnable(this, url);
        // Returns right after queuing; any result arrives later on the UI thread through
        // ShowExpandedUrlRunnable or ShowDialogRunnable.
        this.executor.execute(expandRunnable, ThreadType.BACKGROUND_THREADPOOL);
        return;
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }

    @Override
    public final EntryIntentType getVeType()
    {
        return null;
    }
}
