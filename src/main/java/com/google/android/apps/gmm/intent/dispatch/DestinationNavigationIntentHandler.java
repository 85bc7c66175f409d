/*
 * Handles intents aimed at the destination or places entry points by scheduling one of two cleanup
 * actions with the activity's runWhenIdle. The action is chosen once in the constructor from the
 * intent's component name: either exiting navigation or clearing the search query. Both runnables
 * read this handler's public directions, search and state-provider fields. If the state provider
 * is active when handle runs, a car-intent counter is also recorded before scheduling.
 */
package com.google.android.apps.gmm.intent.dispatch;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.navigation.ui.auto.api.ScreenState;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.base.Predicate;
import com.google.au.proto.EntryIntentType;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class DestinationNavigationIntentHandler extends IntentHandler {
    /**
     * Matches sources whose title ends with DestinationActivity or PlacesActivity.
     */
    public static Predicate<ExternalIntentSource> intentMatcher = source -> source.getTitle().endsWith("DestinationActivity")
            || source.getTitle().endsWith("PlacesActivity");
    private final Runnable exitNavigationRunnable = new ExitNavigationRunnable(this);
    private final Runnable clearSearchRunnable = new ClearSearchRunnable(this);
    private final BaseFragmentActivity activity;
    public final Lazy<DirectionsApi> directionsApi;
    public final Lazy<SearchService> searchService;
    private final Lazy<AnalyticsLogger> analyticsLogger;
    private final Runnable idleRunnable;
    public final StateProvider stateProvider;

    DestinationNavigationIntentHandler(Intent intent, @Nullable String referrer, BaseFragmentActivity activity, Lazy<DirectionsApi> directionsApi, Lazy<SearchService> searchService, StateProvider stateProvider, Lazy<AnalyticsLogger> analyticsLogger)
    {
        super(intent, referrer);
        this.activity = activity;
        this.directionsApi = directionsApi;
        this.searchService = searchService;
        this.analyticsLogger = analyticsLogger;
        ComponentName component = intent.getComponent();
        // A missing component is treated as an empty name, which falls to clearing search. For
        // example, a short class name of .DestinationActivity selects the exit-navigation
        // runnable, while .PlacesActivity selects search clearing.
        this.idleRunnable = (component == null ? "" : component.getShortClassName()).endsWith("DestinationActivity") ? this.exitNavigationRunnable : this.clearSearchRunnable;
        this.stateProvider = stateProvider;
        return;
    }

    @Override
    public final void handle()
    {
        if (this.stateProvider.isActive()) {
            // Counting happens only while the state provider reports active. The counter is cast
            // to ClearcutCounter, and when its counters field is null nothing is recorded.
            ClearcutCounter counter = ((ClearcutCounter) this.analyticsLogger.get().getCounter(CarActivityMetrics.CAR_INTENT_COUNT));
            int value = ScreenState.toCounterValue(ScreenState.SEVENTH);
            i_2 counters = counter.counters;
            if (counters != null) {
                counters.a(value, 1L);
            }
        }
        // Hands the runnable chosen in the constructor to the activity's runWhenIdle, whether or
        // not a count was recorded.
        this.activity.runWhenIdle(this.idleRunnable);
        return;
    }

    @Override
    public final EntryIntentType getVeType()
    {
        return EntryIntentType.EIT_RESET_ACTIVITY;
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }
}
