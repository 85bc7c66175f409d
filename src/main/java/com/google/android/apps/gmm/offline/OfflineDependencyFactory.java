/*
 * Stores eighteen providers, one for each of the first eighteen OfflineManager constructor
 * arguments, and rejects a null provider when the factory is built.
 * OfflineManager2.getOfflineSession reads each field's a() value in field order, passes it through
 * checkNotNull with the same index used here, and adds two values of its own at indexes 19 and 20.
 * Nothing here reads the providers; they are only held until a session is created.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.RegionStates;
import com.google.android.apps.gmm.offline.state.OfflineStateHolder;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.usage.UsageTracker;
import com.google.android.apps.gmm.offline.update.OfflineUpdater;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

/** Holds the providers whose values are passed to new {@link OfflineManager} sessions. */
public final class OfflineDependencyFactory {
    public final f.b.b_2<Application> application;
    public final f.b.b_2<EventBusHolder> dataStore;
    public final f.b.b_2<Clock> clock;
    public final f.b.b_2<LocationProvider> locationProvider;
    public final f.b.b_2<dagger.b_2<ComponentFactory>> listenerProvider;
    public final f.b.b_2<dagger.b_2<OfflineComponentFactory3>> sessionProvider;
    public final f.b.b_2<OfflineMapSource> offlineStorage;
    public final f.b.b_2<dagger.b_2<OfflineUpdater>> updaterProvider;
    public final f.b.b_2<OfflineStorageManager> offlineSettings;
    public final f.b.b_2<dagger.b_2<OfflineDependencies>> taskProvider;
    public final f.b.b_2<UsageTracker> networkMonitor;
    public final f.b.b_2<Executor> backgroundExecutor;
    public final f.b.b_2<cg> listeningExecutor;
    public final f.b.b_2<Executor> uiExecutor;
    public final f.b.b_2<cg> uiListeningExecutor;
    public final f.b.b_2<ActiveRequestRegistry> cacheProvider;
    public final f.b.b_2<OfflineStateHolder> downloadManager;
    public final f.b.b_2<RegionStates> regionProvider;

    @f.b.a_2
    public OfflineDependencyFactory(
            f.b.b_2<Application> application,
            f.b.b_2<EventBusHolder> dataStore,
            f.b.b_2<Clock> clock,
            f.b.b_2<LocationProvider> locationProvider,
            f.b.b_2<dagger.b_2<ComponentFactory>> listenerProvider,
            f.b.b_2<dagger.b_2<OfflineComponentFactory3>> sessionProvider,
            f.b.b_2<OfflineMapSource> offlineStorage,
            f.b.b_2<dagger.b_2<OfflineUpdater>> updaterProvider,
            f.b.b_2<OfflineStorageManager> offlineSettings,
            f.b.b_2<dagger.b_2<OfflineDependencies>> taskProvider,
            f.b.b_2<UsageTracker> networkMonitor,
            f.b.b_2<Executor> backgroundExecutor,
            f.b.b_2<cg> listeningExecutor,
            f.b.b_2<Executor> uiExecutor,
            f.b.b_2<cg> uiListeningExecutor,
            f.b.b_2<ActiveRequestRegistry> cacheProvider,
            f.b.b_2<OfflineStateHolder> downloadManager,
            f.b.b_2<RegionStates> regionProvider) {
        // The index given to checkNotNull is the 1-based position of the parameter, so a null
        // clock provider fails with "Argument index: 3". If parameters are reordered, the indexes
        // here and in OfflineManager2.getOfflineSession must move with them.
        this.application = checkNotNull(application, 1);
        this.dataStore = checkNotNull(dataStore, 2);
        this.clock = checkNotNull(clock, 3);
        this.locationProvider = checkNotNull(locationProvider, 4);
        this.listenerProvider = checkNotNull(listenerProvider, 5);
        this.sessionProvider = checkNotNull(sessionProvider, 6);
        this.offlineStorage = checkNotNull(offlineStorage, 7);
        this.updaterProvider = checkNotNull(updaterProvider, 8);
        this.offlineSettings = checkNotNull(offlineSettings, 9);
        this.taskProvider = checkNotNull(taskProvider, 10);
        this.networkMonitor = checkNotNull(networkMonitor, 11);
        this.backgroundExecutor = checkNotNull(backgroundExecutor, 12);
        this.listeningExecutor = checkNotNull(listeningExecutor, 13);
        this.uiExecutor = checkNotNull(uiExecutor, 14);
        this.uiListeningExecutor = checkNotNull(uiListeningExecutor, 15);
        this.cacheProvider = checkNotNull(cacheProvider, 16);
        this.downloadManager = checkNotNull(downloadManager, 17);
        this.regionProvider = checkNotNull(regionProvider, 18);
    }

    /**
     * Returns the reference unchanged so the check can wrap an assignment or argument inline, and
     * throws NullPointerException naming the index when it is null. Being static and
     * package-visible lets OfflineManager2 reuse it for the values it passes to OfflineManager.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. "
                            + "Argument index: " + argumentIndex);
        }
        return reference;
    }
}
