/*
 * Builds EnsureLoginIntentHandler instances from the current activity, a lazily resolved login
 * view and a lazily resolved account manager, each read from its injected provider when a handler
 * is requested. Both the providers and the values they return must be non-null; otherwise
 * construction fails with a NullPointerException that reports the argument position.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class EnsureLoginIntentFactory implements IntentHandlerFactory {
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<Lazy<LoginView>> loginViewProvider;
    private final Provider<Lazy<AccountManager2>> accountManagerProvider;

    @Inject
    public EnsureLoginIntentFactory(Provider<BaseFragmentActivity> activityProvider, Provider<Lazy<LoginView>> loginViewProvider, Provider<Lazy<AccountManager2>> accountManagerProvider)
    {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.loginViewProvider = checkNotNull(loginViewProvider, 2);
        this.accountManagerProvider = checkNotNull(accountManagerProvider, 3);
        return;
    }

    /**
     * Passes a non-null reference through; a null one raises NullPointerException naming its
     * argument index.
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
        // Here the intent is checked as position 4, after the three injected values, and the
        // nullable referrer at position 5 is not checked.
        return new EnsureLoginIntentHandler(checkNotNull(this.activityProvider.get(), 1), checkNotNull(this.loginViewProvider.get(), 2), checkNotNull(this.accountManagerProvider.get(), 3), checkNotNull(intent, 4), referrer);
    }
}
