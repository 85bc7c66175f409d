/*
 * Forwards every handler request to a SharedStateCache obtained through dagger.Lazy, so the cache
 * is created only on the first createHandler call and reused afterwards. The intent and a possibly
 * null referrer are passed through untouched.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.urls.api.SharedStateCache;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DelegatingIntentFactory implements IntentHandlerFactory {
    private final Lazy<SharedStateCache> delegate;

    @Inject
    public DelegatingIntentFactory(Lazy<SharedStateCache> delegate)
    {
        this.delegate = delegate;
        return;
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @Nullable String referrer)
    {
        return this.delegate.get().create(intent, referrer);
    }
}
