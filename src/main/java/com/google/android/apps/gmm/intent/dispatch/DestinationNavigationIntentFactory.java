/*
 * Creates DestinationNavigationIntentHandler instances, each given the current activity,
 * directions API, search service, navigation state provider and analytics logger, all taken from
 * injected providers when createHandler runs. The directions API, search service and logger are
 * handed on as Lazy wrappers, so they are not resolved until the handler or its runnables call
 * get. Every injected provider and every value it yields is null-checked, and a failure throws
 * NullPointerException with the argument position.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DestinationNavigationIntentFactory implements IntentHandlerFactory {
    private final Provider<BaseFragmentActivity> activityProvider;
    private final Provider<Lazy<DirectionsApi>> directionsApiProvider;
    private final Provider<Lazy<SearchService>> searchServiceProvider;
    private final Provider<StateProvider> stateProviderProvider;
    private final Provider<Lazy<AnalyticsLogger>> analyticsLoggerProvider;

    @Inject
    public DestinationNavigationIntentFactory(Provider<BaseFragmentActivity> activityProvider, Provider<Lazy<DirectionsApi>> directionsApiProvider, Provider<Lazy<SearchService>> searchServiceProvider, Provider<StateProvider> stateProviderProvider, Provider<Lazy<AnalyticsLogger>> analyticsLoggerProvider)
    {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.directionsApiProvider = checkNotNull(directionsApiProvider, 2);
        this.searchServiceProvider = checkNotNull(searchServiceProvider, 3);
        this.stateProviderProvider = checkNotNull(stateProviderProvider, 4);
        this.analyticsLoggerProvider = checkNotNull(analyticsLoggerProvider, 5);
        return;
    }

    /**
     * Returns the reference if non-null; otherwise throws NullPointerException whose message ends
     * with the given argument index.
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
        // The referrer, position 2, may be null, so the numbering of checked values jumps from the
        // intent at 1 to the activity at 3 and runs through the logger at 7.
        return new DestinationNavigationIntentHandler(checkNotNull(intent, 1), referrer, checkNotNull(this.activityProvider.get(), 3), checkNotNull(this.directionsApiProvider.get(), 4), checkNotNull(this.searchServiceProvider.get(), 5), checkNotNull(this.stateProviderProvider.get(), 6), checkNotNull(this.analyticsLoggerProvider.get(), 7));
    }
}
