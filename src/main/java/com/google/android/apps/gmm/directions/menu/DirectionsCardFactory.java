/*
 * Holds eight injected Provider references and rejects any null provider at construction time.
 * Nothing is fetched from the providers here: each field only stores a Provider, so the objects
 * they supply are obtained only when a caller invokes get. The fields are public and final, so
 * they are set once and read directly.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.departure.DirectionsService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsCardFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<ServerParameters> netProvider;
    public final Provider<SummaryModelFactory> cardProvider;
    public final Provider<com.google.android.apps.gmm.directions.loader.RequestParamsFactory> directionsProvider;
    public final Provider<PreferenceStore> settingsProvider;
    public final Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> taskProvider;
    public final Provider<DirectionsService> summaryProvider;
    public final Provider<EventLogger> veLoggerProvider;

    @Inject
    public DirectionsCardFactory(Provider<EventLogger> veLoggerProvider, Provider<Activity> activityProvider, Provider<SummaryModelFactory> cardProvider, Provider<com.google.android.apps.gmm.directions.loader.RequestParamsFactory> directionsProvider, Provider<PreferenceStore> settingsProvider, Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> netProvider, Provider<DirectionsService> summaryProvider, Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> taskProvider) {
        // Indexes 1 to 8 follow the constructor's parameter order, not the field declaration
        // order, so index 2 means activityProvider and index 3 cardProvider.
        this.veLoggerProvider = checkNotNull(veLoggerProvider, 1);
        this.activityProvider = checkNotNull(activityProvider, 2);
        this.cardProvider = checkNotNull(cardProvider, 3);
        this.directionsProvider = checkNotNull(directionsProvider, 4);
        this.settingsProvider = checkNotNull(settingsProvider, 5);
        this.netProvider = checkNotNull(netProvider, 6);
        this.summaryProvider = checkNotNull(summaryProvider, 7);
        this.taskProvider = checkNotNull(taskProvider, 8);
    }

    /**
     * Returns t unchanged when it is non-null; a null t throws a NullPointerException whose
     * message carries the given index, e.g. a null settingsProvider reports index 5.
     */
    static <T> T checkNotNull(T t, int index) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return t;
    }
}
