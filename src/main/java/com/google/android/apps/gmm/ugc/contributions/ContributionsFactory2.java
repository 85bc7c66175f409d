/*
 * Holds sixteen injected providers for the contributions screen's dependencies, validated once at
 * construction and then exposed as public final fields. Each provider is stored as is, with no
 * get() call here, so every dependency is resolved only when a consumer asks for it. Two of them
 * wrap dagger.Lazy, which adds a second deferral: calling get() on those providers yields a Lazy,
 * and the value appears only on a further get().
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListRequestProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionsParams;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContributionsFactory2 {
    /**
     * Each constructor argument is passed through checkNotNull with its 1-based position, in
     * declaration order. A null argument aborts construction before any later field is assigned.
     */
    @Inject
    public ContributionsFactory2(Provider<TodoListRequestProvider> netRequesterProvider, Provider<PreferenceStore> eventManagerProvider, Provider<ServerParameters> connectionMonitorProvider, Provider<MapController> mapControllerProvider, Provider<ActivityPreferences> activityRecorderProvider, Provider<ExecutorProvider> metricsLoggerProvider, Provider<MapsActivityManager> mapsActivityProviderParam, Provider<ListenerRegistry> activityStoreProvider, Provider<TaskRequestSink> taskSchedulerProvider, Provider<TaskHistory> taskQueueProvider, Provider<dagger.Lazy<AccountManager2>> loginProviderParam, Provider<dagger.Lazy<LocationProvider>> locationProviderParam, Provider<PhotoCache> photoCacheProvider, Provider<ContributionsParams> contributionsProviderParam, Provider<PhotoDataStore> photoTakenNotifierProvider, Provider<AnalyticsLogger> eventLoggerProvider) {
        this.netRequester = checkNotNull(netRequesterProvider, 1);
        this.eventManager = checkNotNull(eventManagerProvider, 2);
        this.connectionMonitor = checkNotNull(connectionMonitorProvider, 3);
        this.mapController = checkNotNull(mapControllerProvider, 4);
        this.activityRecorder = checkNotNull(activityRecorderProvider, 5);
        this.metricsLogger = checkNotNull(metricsLoggerProvider, 6);
        this.mapsActivityProvider = checkNotNull(mapsActivityProviderParam, 7);
        this.activityStore = checkNotNull(activityStoreProvider, 8);
        this.taskScheduler = checkNotNull(taskSchedulerProvider, 9);
        this.taskQueue = checkNotNull(taskQueueProvider, 10);
        this.loginProvider = checkNotNull(loginProviderParam, 11);
        this.locationProvider = checkNotNull(locationProviderParam, 12);
        this.photoCache = checkNotNull(photoCacheProvider, 13);
        this.contributionsProvider = checkNotNull(contributionsProviderParam, 14);
        this.photoTakenNotifier = checkNotNull(photoTakenNotifierProvider, 15);
        this.eventLogger = checkNotNull(eventLoggerProvider, 16);
    }

    /**
     * These fields mirror the constructor parameters one to one. The name of each field differs
     * from its provider's type, so match them by type or by constructor position.
     */
    public final Provider<TodoListRequestProvider> netRequester;
    public final Provider<PreferenceStore> eventManager;
    public final Provider<ServerParameters> connectionMonitor;
    public final Provider<MapController> mapController;
    public final Provider<ActivityPreferences> activityRecorder;
    public final Provider<ExecutorProvider> metricsLogger;
    public final Provider<MapsActivityManager> mapsActivityProvider;
    public final Provider<ListenerRegistry> activityStore;
    public final Provider<TaskRequestSink> taskScheduler;
    public final Provider<TaskHistory> taskQueue;
    public final Provider<dagger.Lazy<AccountManager2>> loginProvider;
    public final Provider<dagger.Lazy<LocationProvider>> locationProvider;
    public final Provider<PhotoCache> photoCache;
    public final Provider<ContributionsParams> contributionsProvider;
    public final Provider<PhotoDataStore> photoTakenNotifier;
    public final Provider<AnalyticsLogger> eventLogger;

    /**
     * Returns its argument unchanged so that the check and the assignment fit in one expression.
     * The index only labels the error.
     */
    static <T> T checkNotNull(T o, int i) {
        if (o == null) {
            // 93 is only the builder's starting capacity; the builder grows if the text is longer.
            // A null fourth argument, for example, produces a message ending in "Argument index:
            // 4".
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
        return o;
    }
}
