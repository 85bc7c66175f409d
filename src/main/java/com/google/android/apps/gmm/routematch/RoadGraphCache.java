/*
 * Hands out one SnaptileRouteStore per tile id, building a NetworkSnaptileStore on first request
 * and keeping it only through a weak reference, so it is rebuilt once collected. Tiles that the
 * offline index reported through getRouteIds are built over an OfflineTileSource; all others use
 * an OnlineTileSource that shares a single lazily created TileRefresher. It also tracks a version
 * level: pendingLevel is set from outside, and drainListeners promotes it to currentLevel when
 * allowed and returns the registered callbacks, which callers run after leaving the lock. While
 * currentLevel is among the enabled ids, drainListeners keeps one RefreshResetTask pending with a
 * delay that doubles on each retry. Mutable state is guarded by this object's monitor.
 */
package com.google.android.apps.gmm.routematch;

import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.map.camera.settings.MapDataProvider;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.MapTileFormat;
import com.google.android.apps.gmm.map.internal.store.LayerTileStore;
import com.google.android.apps.gmm.map.internal.store.RoadGraphStore;
import com.google.android.apps.gmm.map.internal.store.StoreSyncTask;
import com.google.android.apps.gmm.map.internal.stats.limits.TileRequestLimits;
import com.google.android.apps.gmm.map.internal.styling.request.FilteredRequestFactory;
import com.google.android.apps.gmm.map.internal.styling.request.RoadGraphPainter;
import com.google.android.apps.gmm.map.internal.styling.request.TileRequestBatcher;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.offline.routing.OfflineRouteIndex;
import com.google.android.apps.gmm.offline.routing.OfflineRouteProvider;
import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.callbacks.NetworkClient;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.v2.rpc.GeoRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.a.cy;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.util.a.cg;

import dagger.Lazy;

import e.a.a.a.d.ca;
import e.a.a.a.f.cx;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class RoadGraphCache implements SnaptileRouteStoreProvider {
  /**
   * Used for the online tile source, the TileRefresher and the second id query in getRouteIds.
   */
  private final Lazy<OfflineRouteProvider> routingProvider;
  private final cu<OfflineRouteResolver> offlineRouteProvider;
  /**
   * Public so RefreshResetTask can call requestUpdate on it.
   */
  public final NetworkClient networkConfig;
  private final GeoRpc serverConfig;
  private final MapTileFormat tileKeyFactory;
  @Nullable
  private final Events listener;
  private final CacheManager tileCache;
  private final AnalyticsLogger clockSource;
  private final Provider<MapDataProvider> tileDataProvider;
  private final Clock connectivity;
  private final PreferenceStore prefs;
  public final EventBus executor;
  public final ExecutorProvider scheduler;
  private final cg loadExecutor;
  private final cg backgroundExecutor;
  private final RoadGraphStore roadGraphStore;
  /**
   * Weak values let a store nobody else holds be collected; getRouteStore then builds a fresh one
   * for that id.
   */
  private final ca<WeakReference<NetworkSnaptileStore>> tiles = new ca<>((byte) 0);
  /**
   * Ids the offline index returned in getRouteIds; membership makes getRouteStore pick the offline
   * source, and no shown code removes entries.
   */
  private final Set<Integer> offlineIds = new HashSet<Integer>();
  /**
   * Passed to each new TileRequest2; setMapStyle also pushes a new value to the live stores.
   */
  private RouteDetails mapStyle = RouteDetails.EMPTY;
  /**
   * Reported by getVersion and changed only in drainListeners.
   */
  private int currentLevel = SnaptileRouteStore.PROTO_VERSION;
  /**
   * Written by SwitchingSubscriber under this lock, then applied by drainListeners.
   */
  public int pendingLevel = SnaptileRouteStore.PROTO_VERSION;
  /**
   * Held weakly, so a callback is dropped once its owner lets it go; live callbacks stay
   * registered and run again on each later level change.
   */
  private final List<WeakReference<Runnable>> listeners = new ArrayList<WeakReference<Runnable>>();
  /**
   * Maintained by setRouteEnabled; drainListeners checks whether currentLevel is in this set.
   */
  private final Set<Integer> pinnedIds = new HashSet<Integer>();
  private TileRefresher tileLoader;
  /**
   * Set by SwitchingSubscriber; while true, pendingLevel is held back unless currentLevel is in
   * pinnedIds.
   */
  public boolean navigating = false;
  /**
   * Delay for the next RefreshResetTask: 0, then 100, 200, 400 and so on, back to 0 once
   * currentLevel is no longer in pinnedIds.
   */
  private long retryDelayMs = 0;
  /**
   * Set when a RefreshResetTask is scheduled and cleared when it runs, so at most one is pending.
   */
  public boolean refreshScheduled = false;

  @Inject
  public RoadGraphCache(Lazy<OfflineRouteProvider> routingProvider,
      cu<OfflineRouteResolver> offlineRouteProvider,
      NetworkClient networkConfig, GeoRpc serverConfig, MapTileFormat tileKeyFactory,
      @Nullable Events listener, CacheManager tileCache, AnalyticsLogger clockSource,
      Provider<MapDataProvider> tileDataProvider, Clock connectivity, PreferenceStore prefs,
      EventBus executor, ExecutorProvider scheduler, cg loadExecutor,
      cg backgroundExecutor, RoadGraphStore roadGraphStore) {
    this.routingProvider = routingProvider;
    this.offlineRouteProvider = offlineRouteProvider;
    this.networkConfig = networkConfig;
    this.serverConfig = serverConfig;
    this.tileKeyFactory = tileKeyFactory;
    this.listener = listener;
    this.tileCache = tileCache;
    this.clockSource = clockSource;
    this.tileDataProvider = tileDataProvider;
    this.connectivity = connectivity;
    this.prefs = prefs;
    this.executor = executor;
    this.scheduler = scheduler;
    this.loadExecutor = loadExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.roadGraphStore = roadGraphStore;
  }

  @Override
  public synchronized final SnaptileRouteStore getRouteStore(int tileId) {
    WeakReference<NetworkSnaptileStore> weakStore = tiles.d(tileId);
    // Null when no store was built for this id or its store has been collected.
    NetworkSnaptileStore networkStore = weakStore != null ? weakStore.get() : null;
    if (networkStore == null) {
      // This one builder is shared by the journal, layer store and store, and starts with the
      // current mapStyle.
      TileRequest2 routeBuilder = new TileRequest2(this.executor, tileId, mapStyle);
      RouteStoreJournal journal;

      // Only ids recorded by getRouteIds from the offline index take the offline source.
      if (offlineIds.contains(tileId)) {
        OfflineRouteIndex offlineIndex = offlineRouteProvider.a();
        // Country code: stored setting first, then network, SIM and locale.
        SettingKey countryKey = SettingKey.COUNTRY_CODE_OVERRIDE;
        String countryCode;
        // The stored override is read only when its key is set; otherwise the fallback chain
        // starts at once.
        if (countryKey.isSet()) {
          countryCode = prefs.getString(countryKey.toString(), null);
        } else {
          countryCode = null;
        }
        if (bf.a(countryCode)) {
          TelephonyManager telephony = (TelephonyManager) prefs.context.getSystemService("phone");
          // CDMA phones skip the network country and fall through to the SIM, then the default
          // locale.
          if (telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
            countryCode = telephony.getNetworkCountryIso();
          } else {
            countryCode = null;
          }
          if (bf.a(countryCode)) {
            countryCode = telephony.getSimCountryIso();
          }
          if (bf.a(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
          }
        }
        journal = new OfflineTileSource(offlineIndex, routeBuilder, tileId, countryCode);
      } else {
        OfflineRouteProvider onlineProvider = routingProvider.get();
        // Allowed here because this method holds the lock that getTileLoader requires.
        TileRefresher refresher = getTileLoader();
        // Country code: stored setting first, then network, SIM and locale.
        SettingKey countryKey = SettingKey.COUNTRY_CODE_OVERRIDE;
        String countryCode;
        if (countryKey.isSet()) {
          countryCode = prefs.getString(countryKey.toString(), null);
        } else {
          countryCode = null;
        }
        // Same fallback chain as the offline branch.
        if (bf.a(countryCode)) {
          TelephonyManager telephony = (TelephonyManager) prefs.context.getSystemService("phone");
          if (telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
            countryCode = telephony.getNetworkCountryIso();
          } else {
            countryCode = null;
          }
          if (bf.a(countryCode)) {
            countryCode = telephony.getSimCountryIso();
          }
          if (bf.a(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
          }
        }
        journal = new OnlineTileSource(onlineProvider, routeBuilder, tileId, refresher,
            tileKeyFactory, countryCode);
      }

      LayerTileStore layerStore = new LayerTileStore(LayerType.ROAD_GRAPH, routeBuilder, journal, backgroundExecutor);
      // The painter is told whether the journal serves online data.
      boolean online = !journal.offline;
      RoadGraphPainter painter = new RoadGraphPainter(online, tileId);

      eh painterBuilder = new eo<>().b(painter);
      TileRequestLimits limits = new TileRequestLimits();
      en paintSteps = (en) painterBuilder.a();
      cu prefsSupplier = (cu) new cy<>(prefs);
      LazySingleton lazyPrefs = new LazySingleton<>(prefsSupplier);
      // Request pipeline: a single-painter step list, fresh limits and the preferences wrapped in
      // a lazy singleton.
      FilteredRequestFactory requestFactory = new FilteredRequestFactory(limits, paintSteps, tileDataProvider, lazyPrefs);
      TileRequestBatcher batcher = new TileRequestBatcher(loadExecutor, serverConfig, requestFactory, RetryPolicy.DEFAULT_INSTANCE, clockSource);
      Object storeLock = NetworkSnaptileStore.LOCK;
      networkStore = new NetworkSnaptileStore(tileId, layerStore, routeBuilder, journal, this, batcher, painter, tileKeyFactory, listener, clockSource, tileDataProvider, connectivity, scheduler, loadExecutor, backgroundExecutor, roadGraphStore);

      String typeName = networkStore.tileType.name();
      String cacheName = typeName == null ? "unknown" : typeName;
      // Registered under the store's type name, or "unknown" when that name is null.
      this.tileCache.trackedCaches.put(networkStore, cacheName);
      networkStore.executor.execute(new StoreSyncTask(networkStore));
      // Only a weak entry is kept; the reference returned to the caller is what keeps the new
      // store alive.
      tiles.a(tileId, new WeakReference<NetworkSnaptileStore>(networkStore));
    }
    return networkStore;
  }

  /** Callers hold this object's lock. */
  final TileRefresher getTileLoader() {
    // Created once and reused by every online tile source and by CacheRefreshTask.
    if (tileLoader == null) {
      tileLoader = new TileRefresher(routingProvider.get(), scheduler, connectivity);
    }
    return tileLoader;
  }

  @Override
  public final Set<Integer> getRouteIds(int centerX, int centerY) {
    // The offline query runs without the lock; only its ids are recorded in offlineIds, so
    // online-only ids keep the online source.
    Set<Integer> routeIds = queryRouteIds(offlineRouteProvider.a(), centerX, centerY);
    synchronized (this) {
      offlineIds.addAll(routeIds);
    }
    // Online ids are merged into the same set after the offline ones have been recorded; an id in
    // both stays offline.
    routeIds.addAll(queryRouteIds(routingProvider.get(), centerX, centerY));
    return routeIds;
  }

  private static Set<Integer> queryRouteIds(OfflineRouteIndex router, int centerX, int centerY) {
    // A null answer becomes an empty mutable set so getRouteIds can call addAll on it.
    Set<Integer> routeIds = router.query(new NeighborTileIdSupplier(centerX, centerY, router));
    return routeIds != null ? routeIds : new HashSet<Integer>();
  }

  @Override
  public synchronized final int getVersion() {
    return currentLevel;
  }

  @Override
  public synchronized final void runWhenReady(Runnable callback) {
    // The callback is not run now, only when drainListeners reports a level change, and only while
    // the caller keeps a strong reference to it.
    listeners.add(new WeakReference<Runnable>(callback));
  }

  @Override
  public final void setRouteEnabled(int tileId, boolean enabled) {
    List<Runnable> callbacks = null;
    synchronized (this) {
      if (enabled) {
        pinnedIds.add(tileId);
      } else {
        pinnedIds.remove(tileId);
      }
      // Changing pinnedIds can allow a held-back level through or start the retry schedule.
      callbacks = drainListeners();
    }
    // Callbacks run after the monitor is released, so none of them runs while holding the cache's
    // lock.
    for (Runnable callback : callbacks) {
      callback.run();
    }
  }

  final synchronized void setMapStyle(RouteDetails routeDetails) {
    mapStyle = routeDetails;
    // Updates only the stores that are still live; new stores pick up the style from mapStyle.
    Iterator<WeakReference<NetworkSnaptileStore>> iterator =
        ((cx<WeakReference<NetworkSnaptileStore>>) tiles.values()).a();
    while (iterator.hasNext()) {
      NetworkSnaptileStore store = iterator.next().get();
      if (store != null) {
        TileRequest2 routeBuilder = store.routeBuilder;
        // A live store without a builder fails immediately instead of keeping an old style.
        if (routeBuilder == null) {
          throw new NullPointerException();
        }
        routeBuilder.setMapStyle(routeDetails);
      }
    }
  }

  /**
   * Applies the pending level when allowed, schedules a retry while the current level is
   * pinned, and returns the live listeners if the level changed.
   */
  final List<Runnable> drainListeners() {
    boolean initialFetch;
    // Callers must hold this lock. The level is applied when not navigating or when currentLevel
    // is in pinnedIds; for example, while navigating with current 5 unpinned and pending 6, it
    // stays at 5 and no callbacks are returned until navigation ends.
    if (!navigating || pinnedIds.contains(currentLevel)) {
      initialFetch = pendingLevel != currentLevel;
      currentLevel = pendingLevel;
    } else {
      initialFetch = false;
    }

    // First retry: scheduled with delay 0 and retryDelayMs becomes 100; after RefreshResetTask
    // clears the flag, the next call schedules with 100 and moves to 200.
    if (pinnedIds.contains(currentLevel)) {
      if (!refreshScheduled) {
        refreshScheduled = true;
        scheduler.schedule(new RefreshResetTask(this), ThreadType.BACKGROUND_THREADPOOL, retryDelayMs);
        retryDelayMs = (retryDelayMs == 0) ? 100 : (retryDelayMs + retryDelayMs);
      }
    } else {
      retryDelayMs = 0;
    }

    ArrayList<Runnable> callbacks = new ArrayList<Runnable>();
    // Callbacks are collected only when the level actually changed, and entries whose referent is
    // gone are pruned on the way.
    if (initialFetch) {
      Iterator<WeakReference<Runnable>> itr = listeners.iterator();
      while (itr.hasNext()) {
        Runnable callback = itr.next().get();
        if (callback == null) {
          itr.remove();
        } else {
          callbacks.add(callback);
        }
      }
    }
    return callbacks;
  }

}
