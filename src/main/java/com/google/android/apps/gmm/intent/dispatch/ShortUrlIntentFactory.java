/*
 * Produces ShortUrlIntentHandler instances, supplying each with the current activity, the executor
 * provider used for background work and the UrlHandler that receives expanded URLs. All three are
 * fetched from injected providers when createHandler runs. A null provider or a null provided
 * value throws NullPointerException naming the argument position.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.intent.api.UrlHandler;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ShortUrlIntentFactory implements IntentHandlerFactory {
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<ExecutorProvider> executors;
    private final Provider<UrlHandler> urlHandlerProvider;

    @Inject
    public ShortUrlIntentFactory(Provider<BaseFragmentActivity> activityProvider, Provider<ExecutorProvider> executors, Provider<UrlHandler> urlHandlerProvider)
    {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.executors = checkNotNull(executors, 2);
        this.urlHandlerProvider = checkNotNull(urlHandlerProvider, 3);
        return;
    }

    /**
     * Returns the reference if present; otherwise throws NullPointerException with the argument
     * index in its message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex)
    {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }

    @Override
    public final IntentHandler createHandler(Intent intent, @Nullable String referrer)
    {
        // The referrer at position 2 may be null and is not checked, hence the checked positions
        // are 1, 3, 4 and 5.
        return new ShortUrlIntentHandler(checkNotNull(intent, 1), referrer, checkNotNull(this.activityProvider.get(), 3), checkNotNull(this.executors.get(), 4), checkNotNull(this.urlHandlerProvider.get(), 5));
    }
}
