/*
 * Keeps one paint, search, routing and session object per OfflineInstanceId, each in its own map,
 * and builds every one on top of a shared OfflineInstance obtained from getOrCreateInstance. Each
 * getter locks its own map, returns the cached object or creates one, and on a miss takes the
 * instances lock inside that, so in the getters an object map lock always comes before the
 * instances lock. A new instance schedules a DataMigrationTask for after startup, and a new
 * session gets three event subscribers on its background bus. importEntries serializes labels,
 * hands them to an importer with the offline files directory and the current user's serial number,
 * and tells every listener about each successful import.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;
import android.os.UserManager;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.backends.OfflineBackendFactory;
import com.google.android.apps.gmm.offline.storage.OfflineStorageComponent;
import com.google.android.apps.gmm.offline.events.OfflineEventMarker;
import com.google.android.apps.gmm.offline.instance.OfflineInstance;
import com.google.android.apps.gmm.offline.instance.OfflineInstanceComponent;
import com.google.android.apps.gmm.offline.instance.OfflineInstanceManager;
import com.google.android.apps.gmm.offline.instance.factory.PaintFactory;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.model.OfflineState;
import com.google.android.apps.gmm.offline.region.OfflineStatus;
import com.google.android.apps.gmm.offline.region.OfflineStorage;
import com.google.android.apps.gmm.offline.paint.PaintInstance;
import com.google.android.apps.gmm.offline.paint.PaintInstanceFactory;
import com.google.android.apps.gmm.offline.routing.RoutingFactory;
import com.google.android.apps.gmm.offline.routing.RoutingInstance;
import com.google.android.apps.gmm.offline.search.SearchFactory;
import com.google.android.apps.gmm.offline.search.SearchInstance;
import com.google.android.apps.gmm.offline.session.api.OfflineSessionPersister;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.threading.StartupPhase;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ir;
import com.google.common.c.is;
import com.google.common.c.jh;
import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.proto3.Label2;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Creates and caches the paint, search, routing and session objects of each offline instance. */
public class OfflineManager2 implements PaintFactory {
    public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a(
            "com/google/android/apps/gmm/offline/cv");
    /**
     * Maps keyed by instance id; each map is also the lock for its own lookups, and the code here
     * only adds entries, never removes them.
     */
    private final Map<OfflineInstanceId, SearchInstance> searchInstances;
    private final Map<OfflineInstanceId, RoutingInstance> routingInstances;
    private final Map<OfflineInstanceId, PaintInstance> paintInstances;
    /**
     * Sessions created by getOfflineSession.
     */
    private final Map<OfflineInstanceId, OfflineManager> offlineSessions;
    /**
     * The shared OfflineInstance for each id; its lock also guards importEntries, so an import and
     * an instance creation never run at the same time.
     */
    private final Map<OfflineInstanceId, OfflineInstance> instances;
    private final OfflineSessionPersister sessionPersister;
    private final dagger.b_2<OfflineInstanceManager> importerProvider;
    public final dagger.b_2<OfflineState> offlineStateProvider;
    public final dagger.b_2<OfflineFactory> headerProvider;
    private final dagger.b_2<OfflineBackendFactory> backendsProvider;
    private final dagger.b_2<OfflineInstanceComponent> instanceFactoryProvider;
    private final dagger.b_2<OfflineDependencyFactory> dependencyFactoryProvider;
    private final PaintInstanceFactory paintFactory;
    private final SearchFactory searchFactory;
    private final RoutingFactory routingFactory;
    /**
     * Executor on which each DataMigrationTask is queued.
     */
    public final Executor executor;
    /**
     * Source of the files directory used by importEntries; OfflineAccountRefresher also reads its
     * stored instance id from here.
     */
    public final OfflineMapSource storage;

    public final dagger.b_2<AccountManager2> loginProvider;
    private final BackgroundExecutor scheduler;
    private final Application application;
    /**
     * Read by OfflineAccountRefresher when deciding whether to clear the signed-out setting.
     */
    public final OfflineSwitch userPreferences;

    /**
     * Every value is told about each successfully imported label; the Accuracy keys are not used
     * here.
     */
    public final Map<Accuracy, OfflineStorage> listeners;

    @f.b.a_2
    public OfflineManager2(
            Executor backgroundExecutor,
            PaintInstanceFactory paintFactory,
            SearchFactory searchFactory,
            RoutingFactory routingFactory,
            OfflineStorageComponent storageComponent,
            dagger.b_2<OfflineInstanceComponent> instanceFactoryProvider,
            dagger.b_2<OfflineBackendFactory> backendsProvider,
            dagger.b_2<OfflineDependencyFactory> dependencyFactoryProvider,
            dagger.b_2<OfflineFactory> headerProvider,
            OfflineMapSource storage,
            OfflineSessionPersister sessionPersister,
            dagger.b_2<OfflineState> offlineStateProvider,
            dagger.b_2<OfflineInstanceManager> importerProvider,
            Map<Accuracy, OfflineStorage> listeners,
            dagger.b_2<AccountManager2> loginProvider,
            BackgroundExecutor scheduler,
            Application application,
            OfflineSwitch userPreferences) {
        // Each map is built the same way: when the maker's field e is false, a ConcurrentHashMap
        // gets initial capacity b, or 16 when b is -1, load factor 0.75, and concurrency level a,
        // or 4 when a is -1; when e is true, is.a(maker) builds it instead. For example b of -1
        // and a of 8 gives (16, 0.75F, 8).
        ir searchMaker = new ir().b(jh.WEAK);
        int searchCapacity;
        int searchConcurrency;
        this.searchInstances = !searchMaker.e
                ? new ConcurrentHashMap<>(
                        (searchCapacity = searchMaker.b) == -1 ? 16 : searchCapacity,
                        0.75F,
                        (searchConcurrency = searchMaker.a) == -1 ? 4 : searchConcurrency)
                : is.a(searchMaker);
        ir routingMaker = new ir().b(jh.WEAK);
        int routingCapacity;
        int routingConcurrency;
        this.routingInstances = !routingMaker.e
                ? new ConcurrentHashMap<>(
                        (routingCapacity = routingMaker.b) == -1 ? 16 : routingCapacity,
                        0.75F,
                        (routingConcurrency = routingMaker.a) == -1 ? 4 : routingConcurrency)
                : is.a(routingMaker);
        // This map is built and then discarded.
        ir unusedMaker = new ir().b(jh.WEAK);
        if (!unusedMaker.e) {
            int unusedCapacity;
            int unusedConcurrency;
            new ConcurrentHashMap<>(
                    (unusedCapacity = unusedMaker.b) == -1 ? 16 : unusedCapacity,
                    0.75F,
                    (unusedConcurrency = unusedMaker.a) == -1 ? 4 : unusedConcurrency);
        } else {
            is.a(unusedMaker);
        }
        ir paintMaker = new ir().b(jh.WEAK);
        int paintCapacity;
        int paintConcurrency;
        this.paintInstances = !paintMaker.e
                ? new ConcurrentHashMap<>(
                        (paintCapacity = paintMaker.b) == -1 ? 16 : paintCapacity,
                        0.75F,
                        (paintConcurrency = paintMaker.a) == -1 ? 4 : paintConcurrency)
                : is.a(paintMaker);
        ir sessionMaker = new ir().b(jh.WEAK);
        int sessionCapacity;
        int sessionConcurrency;
        this.offlineSessions = !sessionMaker.e
                ? new ConcurrentHashMap<>(
                        (sessionCapacity = sessionMaker.b) == -1 ? 16 : sessionCapacity,
                        0.75F,
                        (sessionConcurrency = sessionMaker.a) == -1 ? 4 : sessionConcurrency)
                : is.a(sessionMaker);
        ir instanceMaker = new ir().b(jh.WEAK);
        int instanceCapacity;
        int instanceConcurrency;
        this.instances = !instanceMaker.e
                ? new ConcurrentHashMap<>(
                        (instanceCapacity = instanceMaker.b) == -1 ? 16 : instanceCapacity,
                        0.75F,
                        (instanceConcurrency = instanceMaker.a) == -1 ? 4 : instanceConcurrency)
                : is.a(instanceMaker);
        // Providers are stored here without being read; their a() values are taken on each call in
        // the getters.
        this.backendsProvider = backendsProvider;
        this.dependencyFactoryProvider = dependencyFactoryProvider;
        this.headerProvider = headerProvider;
        this.offlineStateProvider = offlineStateProvider;
        new UnusedHolder();
        this.executor = backgroundExecutor;
        this.paintFactory = paintFactory;
        this.searchFactory = searchFactory;
        this.routingFactory = routingFactory;
        this.storage = storage;
        this.sessionPersister = sessionPersister;
        this.importerProvider = importerProvider;
        this.listeners = listeners;
        this.loginProvider = loginProvider;
        this.scheduler = scheduler;
        this.application = application;
        this.userPreferences = userPreferences;
        this.instanceFactoryProvider = instanceFactoryProvider;
    }

    @Override
    public final PaintInstance getPaintInstance(
            OfflineInstanceId instanceId, OfflineStatus status) {
        // The paint map lock is held across getOrCreateInstance and the factory call, so two
        // callers with the same id get the same PaintInstance.
        synchronized (paintInstances) {
            PaintInstance instance = paintInstances.get(instanceId);
            if (instance == null) {
                OfflineInstance offlineInstance = getOrCreateInstance(instanceId, status);
                // Built from the shared OfflineInstance, which may itself be created just now and
                // have its migration scheduled.
                instance = paintFactory.create(offlineInstance);
                paintInstances.put(instanceId, instance);
                // Unlike the search and routing getters, persist runs here only when a new paint
                // instance is created.
                sessionPersister.persist();
            }
            return instance;
        }
    }

    public final SearchInstance getSearchInstance(
            OfflineInstanceId instanceId, OfflineStatus status) {
        synchronized (this.searchInstances) {
            SearchInstance instance = this.searchInstances.get(instanceId);
            if (instance == null) {
                OfflineInstance parent = getOrCreateInstance(instanceId, status);
                instance = this.searchFactory.create(parent);
                this.searchInstances.put(instanceId, instance);
            }
            // persist runs on every call, whether or not the instance was cached, while the search
            // map lock is still held.
            this.sessionPersister.persist();
            return instance;
        }
    }

    public final RoutingInstance getRoutingInstance(
            OfflineInstanceId instanceId, OfflineStatus status) {
        synchronized (this.routingInstances) {
            RoutingInstance instance = this.routingInstances.get(instanceId);
            if (instance == null) {
                OfflineInstance parent = getOrCreateInstance(instanceId, status);
                instance = this.routingFactory.create(parent);
                this.routingInstances.put(instanceId, instance);
            }
            // As in getSearchInstance, persist runs on every call under the routing map lock.
            this.sessionPersister.persist();
            return instance;
        }
    }

    final OfflineManager getOfflineSession(
            OfflineInstanceId id, OfflineStatus status) {
        // Both factories are read before the session lock is taken, so they are fetched even when
        // a cached session is returned.
        OfflineDependencyFactory dependencyFactory =
                this.dependencyFactoryProvider.a();
        OfflineBackendFactory backendFactory =
                this.backendsProvider.a();
        OfflineManager session;
        synchronized (this.offlineSessions) {
            session = this.offlineSessions.get(id);
            if (session != null) {
                // A cached session returns before subscriber registration below, so handlers are
                // registered once for each newly created session.
                return session;
            }
            OfflineInstance instance = getOrCreateInstance(id, status);
            // This supplier and the backend become arguments 19 and 20, after the eighteen from
            // OfflineDependencyFactory; the backend is bound to the same OfflineInstance the other
            // objects share.
            InstanceSupplier instanceSupplier = new InstanceSupplier(status);
            OfflineBackend backend = new OfflineBackend(
                    OfflineBackendFactory.checkNotNull(backendFactory.applicationProvider.a(), 1),
                    OfflineBackendFactory.checkNotNull(backendFactory.executorProvider.a(), 2),
                    OfflineBackendFactory.checkNotNull(backendFactory.clockProvider.a(), 3),
                    OfflineBackendFactory.checkNotNull(instance, 4));
            session = new OfflineManager(
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.application.a(), 1),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.dataStore.a(), 2),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.clock.a(), 3),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.locationProvider.a(), 4),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.listenerProvider.a(), 5),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.sessionProvider.a(), 6),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.offlineStorage.a(), 7),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.updaterProvider.a(), 8),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.offlineSettings.a(), 9),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.taskProvider.a(), 10),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.networkMonitor.a(), 11),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.backgroundExecutor.a(), 12),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.listeningExecutor.a(), 13),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.uiExecutor.a(), 14),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.uiListeningExecutor.a(), 15),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.cacheProvider.a(), 16),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.downloadManager.a(), 17),
                    OfflineDependencyFactory.checkNotNull(dependencyFactory.regionProvider.a(), 18),
                    OfflineDependencyFactory.checkNotNull(instanceSupplier, 19),
                    OfflineDependencyFactory.checkNotNull(backend, 20));
            // The session is stored and persisted before the lock is released; the subscriber
            // registration below happens after the lock is released.
            offlineSessions.put(id, session);
            sessionPersister.persist();
        }

        EventBus backgroundQueue = session.eventBusHolder.backgroundQueue;
        fn map = new gf<>();
        // The kinds 0, 1 and 2 must match the branches in OfflineEventSubscriber.handleEvent, and
        // each subscriber carries this session as its payload.
        map.a(OfflineEventMarker.class,
                new OfflineEventSubscriber(
                        0,
                        OfflineEventMarker.class,
                        session));
        map.a(CardSlot.class,
                new OfflineEventSubscriber(
                        1,
                        CardSlot.class,
                        session));
        map.a(RerouteEvent.class,
                new OfflineEventSubscriber(
                        2,
                        RerouteEvent.class,
                        session));
        // All three handlers are registered with the session passed as their owner.
        backgroundQueue.registerHandlers(session, (ge) map.a());
        return session;
    }

    private final OfflineInstance getOrCreateInstance(
            OfflineInstanceId instanceId, OfflineStatus status) {
        // Read outside the lock; its providers are used only when the id has no instance yet.
        OfflineInstanceComponent factory = this.instanceFactoryProvider.a();
        synchronized (this.instances) {
            OfflineInstance instance = this.instances.get(instanceId);
            if (instance == null) {
                instance =
                        new OfflineInstance(
                                OfflineInstanceComponent.checkNotNull(factory.applicationProvider.a(), 1),
                                OfflineInstanceComponent.checkNotNull(factory.clockProvider.a(), 2),
                                OfflineInstanceComponent.checkNotNull(factory.executorProvider.a(), 3),
                                OfflineInstanceComponent.checkNotNull(factory.storageProvider.a(), 4),
                                OfflineInstanceComponent.checkNotNull(factory.settingsProvider.a(), 5),
                                OfflineInstanceComponent.checkNotNull(factory.nativeLoaderProvider.a(), 6),
                                OfflineInstanceComponent.checkNotNull(instanceId, 7));
                // Stored before the migration is scheduled, so later calls for the same id reuse
                // this instance.
                instances.put(instanceId, instance);

                // The migration does not run now; it goes to this.executor after
                // StartupPhase.ON_STARTUP_FULLY_COMPLETE, using the status given by whichever
                // caller created the instance.
                scheduler.executeAfter(
                        new DataMigrationTask(this, instance, status),
                        this.executor,
                        StartupPhase.ON_STARTUP_FULLY_COMPLETE);
            }
            return instance;
        }
    }

    final void importEntries(Collection<Label2> labels) {
        // The whole batch runs under the instances lock, so no instance is created while labels
        // are imported; an empty collection does nothing.
        synchronized (this.instances) {
            for (Label2 label : labels) {
                // The importer provider is read again for each label.
                OfflineInstanceManager importer = this.importerProvider.a();
                byte[] source = label.G();
                OfflineMapSource storage = this.storage;
                // The target directory is the app's files directory joined with
                // OfflineMapSource.DIRECTORY_NAME, rebuilt for each label.
                String directory = new File(
                        storage.context.getFilesDir(),
                        OfflineMapSource.DIRECTORY_NAME).getPath();

                UserManager manager =
                        (UserManager) this.application.getSystemService("user");
                // The third argument is the current user's serial number as decimal text, or "0"
                // when the "user" system service is unavailable. A false result skips the
                // listeners for that label but does not stop the rest of the batch.
                boolean success = importer.importEntry(source, directory,
                        Long.toString(manager != null
                                ? manager.getSerialNumberForUser(android.os.Process.myUserHandle())
                                : 0L));
                if (success) {
                    // Each listener receives the label object itself rather than the serialized
                    // bytes passed to the importer.
                    for (OfflineStorage listener : this.listeners.values()) {
                        listener.onEntryImported(label);
                    }
                }
            }
        }
    }
}
