/*
 * Builds AccountIntentHandler instances for incoming intents. The activity and the preference
 * store are pulled from injected providers at each createHandler call, and any null causes a
 * NullPointerException that names the offending argument position.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class AccountIntentFactory implements IntentHandlerFactory {
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    @Inject
    public AccountIntentFactory(Provider<BaseFragmentActivity> activityProvider, Provider<PreferenceStore> preferenceStoreProvider)
    {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.preferenceStoreProvider = checkNotNull(preferenceStoreProvider, 2);
        return;
    }

    /**
     * Returns the reference unchanged or throws NullPointerException carrying the argument index;
     * for example, a null preference-store provider in the constructor reports index 2.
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
        // Index 2 is the referrer, which may be null and is passed through unchecked, so the
        // checked positions are 1, 3 and 4.
        return new AccountIntentHandler(checkNotNull(intent, 1), referrer, checkNotNull(this.activityProvider.get(), 3), checkNotNull(this.preferenceStoreProvider.get(), 4));
    }
}
