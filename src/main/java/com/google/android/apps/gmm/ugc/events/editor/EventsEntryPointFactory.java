/*
 * Builds EventsEntryPoint cards from injected providers, taking a fresh value from each provider
 * on every create call. Both the providers and the values they return are checked for null, and
 * the index in the exception message names the offending argument. The two logging codes pass
 * through unchecked, because the card accepts null for them.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class EventsEntryPointFactory {

    private final Provider<BaseFragmentActivity> fragmentProvider;

    private final Provider<dagger.Lazy<EventsNavigator>> actionProvider;

    @Inject
    public EventsEntryPointFactory(Provider<BaseFragmentActivity> fragmentProvider, Provider<dagger.Lazy<EventsNavigator>> actionProvider) {
        this.fragmentProvider = checkNotNull(fragmentProvider, 1);
        this.actionProvider = checkNotNull(actionProvider, 2);
    }

    public final EventsEntryPoint create(@Nullable com.google.common.logging.aq impressionCode, @Nullable com.google.common.logging.aq clickCode) {
        // Index 1 is the activity and index 2 is the lazy navigator, matching the constructor's
        // indices.
        return new EventsEntryPoint(checkNotNull(this.fragmentProvider.get(), 1), checkNotNull(this.actionProvider.get(), 2), impressionCode, clickCode);
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
