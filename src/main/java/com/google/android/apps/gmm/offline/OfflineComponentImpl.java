/*
 * Owns the active offline instance's state and the engines tied to it. The constructor builds one
 * OfflineManagerImpl from the shared components and serves it through getEngine, getStore and
 * getIndex. updateSettings swaps in a new snapshot. When the active instance changes, it drops the
 * search, routing and storage engines so the provider objects rebuild them for the new instance;
 * it then publishes the snapshot and posts a changed event. The providers and updateSettings all
 * lock this object, so engine creation never interleaves with a swap.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.model.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.api.model.SettingsHolder;
import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChangedEvent;
import com.google.android.apps.gmm.offline.events.ActiveOfflineInstanceChanging;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.events.bus.MessageBus;
import com.google.android.apps.gmm.offline.instance.controller.OfflineInstanceController;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshotBuilder;
import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.android.apps.gmm.offline.routing.RoutingEngine;
import com.google.android.apps.gmm.offline.search.SearchEngine;
import com.google.android.apps.gmm.offline.search.SearchInstance;
import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.android.apps.gmm.offline.update.UpdateScheduler;
import com.google.android.apps.gmm.offline.usage.UsageTracker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.reactive.core.Observable;
import com.google.android.libraries.reactive.core.ObservableValue;
import com.google.common.a.cu;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.maps.gmm.proto3.Label2;

import dagger.Lazy;

public final class OfflineComponentImpl implements OfflineComponent {
    private final EventBusHolder dispatcher;
    /**
     * Set to false in the constructor, so each instance change also triggers a region status
     * update.
     */
    private final boolean autoUpdates;
    // The component provider.
    public final Lazy<OfflineManager2> componentProvider;

    // Publishes the active offline state.
    private final ObservableValue<OfflineStateSnapshot> settingsHolder;
    /**
     * Current snapshot. The providers read it and updateSettings replaces it, both under this
     * object's lock.
     */
    public OfflineStateSnapshot settings;

    private @f.a.a_2
    SearchInstance searchEngine;
    public @f.a.a_2
    RoutingEngine routingEngine;
    public @f.a.a_2
    OfflineFileStore storage;

    /**
     * Each provider holds this object and builds its engine on first use.
     */
    private final cu<SearchEngine> searchProvider = new SearchProvider(this);
    private final cu<OfflineRouteResolver> routingProvider = new RoutingProvider(this);
    private final cu<OfflineFileStore> storageProvider = new StorageProvider(this);

    private final OfflineRegionIndex store;

  public OfflineComponentImpl(EventBusHolder dispatcher, Lazy<OfflineManager2> provider,
                              OfflineComponents components, OfflineFactoryParams params, OfflineInstanceController instances,
                              boolean deviceHasOfflineSearch) {
    this.dispatcher = dispatcher;
    this.autoUpdates = false;
    this.componentProvider = provider;
    this.settingsHolder = new ObservableValue<>();
    // Starts from the controller's current snapshot, so the providers work before any change event
    // arrives.
    this.settings = instances.currentSnapshot();
    // Lets the manager read the current snapshot under this object's lock.
    SettingsProvider offlineStateSnapshotCu = new SettingsProvider(this);

    // initialize the store
    components.loader.a();
    PreferenceStore preferenceStore = components.preferences;
    Lazy<ServerParameters> parametersLazy = components.serverParameters;
    OfflineServiceFactory serviceFactory = components.serviceFactory;
    OfflineStorageManager offlineStorageManager = components.storageManager;
    cc<OfflineComponents2> offlineComponents2cc = components.pendingCalls;
    HomeRegionCache homeRegionCache = components.cacheHandle;
    MessageBus<Label2> label2MessageBus = components.dataRegistry;
    UsageTracker usageTracker = components.usageTracker;
    cf executor = components.executor;
    UpdateScheduler updateScheduler = components.updateScheduler;
    OfflineManagerImpl store =
        new OfflineManagerImpl(
            preferenceStore,
            parametersLazy,
            serviceFactory,
            provider,
            offlineStorageManager,
            offlineComponents2cc,
            homeRegionCache,
            label2MessageBus,
            usageTracker,
            executor,
            offlineStateSnapshotCu,
            updateScheduler);
    // Listeners are created and subscribed only when absent, so the manager never has two of
    // either registered.
    if (null == store.regionState) {
      store.regionState = new CurrentRegionListener(store);
      store.regionRegistry.subscribers.put(store.regionState, store.regionRegistry);
    }
    if (null == store.updateState) {
      store.updateState = new QuotaCheckListener(store);
      store.regionProvider.bus.subscribers.put(store.updateState, store.regionProvider.bus);
    }
    this.store = store;

    // Each provider must yield a value and the store must be set; otherwise a NullPointerException
    // names the failing index.
    OfflineFactoryParams.checkNotNull(params.utilProvider.a(), 1);
    OfflineFactoryParams.checkNotNull(params.executorProvider.a(), 2);
    OfflineFactoryParams.checkNotNull(this.store, 3);

    new SessionTracker();
  }

  @com.google.common.f.b_2
  public synchronized void updateSettings(ActiveOfflineInstanceChanging event) {
    // Captured before the snapshot is rebuilt so the old and new instance ids can be compared.
    OfflineInstanceId prevSettings = this.settings.getInstanceId();
    // The snapshot is rebuilt from the event even when the instance id is unchanged, so a new
    // offline context is still published.
    this.settings =
        new OfflineStateSnapshotBuilder()
            .setOfflineContext(event.getOfflineContext())
            .setInstanceId(event.getInstanceId())
            .build();
    // Only a different instance id tears down the engines. The search instance is released before
    // its reference is cleared, while routing and storage are simply dropped.
    if (!prevSettings.equals(this.settings.getInstanceId())) {
      // Trash the old providers.
      if (null != searchEngine) {
        this.searchEngine.release();
        this.searchEngine = null;
      }
      this.routingEngine = null;
      this.storage = null;
      this.store.onInstanceChanged(prevSettings);

      // Update the region status if necessary.
      if (!this.autoUpdates) {
        this.store.updateRegionStatus();
      }
    }
    // Publishing and the changed event happen on every call, including when the instance is the
    // same.
    ObservableValue<OfflineStateSnapshot> observableValue = settingsHolder;
    observableValue.observable.publish(this.settings);
    EventBusHolder dispatcher = this.dispatcher;
    // The event goes to the bus executor rather than being delivered inline.
    dispatcher.executor.execute(
        new DispatchTask(
            dispatcher,
            new ActiveOfflineInstanceChangedEvent(
                this.settings.getInstanceId(),
                this.settings.getStatus())));
  }

  /**
   * Not synchronized itself; callers such as the providers hold this object's lock. The engine
   * comes from the lazily obtained OfflineManager2 for the current instance and status, and
   * initialize runs once for each created instance.
   */
  SearchInstance getSearchEngine() {
    if (null == this.searchEngine) {
      this.searchEngine =
          this.componentProvider
              .get()
              .getSearchInstance(this.settings.getInstanceId(), this.settings.getStatus());
      this.searchEngine.initialize();
    }
    return this.searchEngine;
  }

  @Override
  public cu<SearchEngine> searchProvider() {
    return this.searchProvider;
  }

  @Override
  public cu<OfflineRouteResolver> routingProvider() {
    return this.routingProvider;
  }

  @Override
  public cu<OfflineFileStore> storageProvider() {
    return this.storageProvider;
  }

  @Override
  public synchronized OfflineManager getEngine() {
    return this.store;
  }

  @Override
  public synchronized OfflineRegionIndex getStore() {
    return this.store;
  }

  @Override
  public synchronized SettingsHolder getIndex() {
    return this.store;
  }

  @Override
  public synchronized Observable<OfflineStateSnapshot> getSettingsHolder() {
    return this.settingsHolder.observable;
  }
}
