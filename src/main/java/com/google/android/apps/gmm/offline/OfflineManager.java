/*
 * Queues region work as Runnable tasks on instance. addRegion, removeAllRegions, resetRegions,
 * setRegionType and runRegionAction first return silently while the current instance id is
 * DISABLED. The tasks call back into this manager to schedule cleanup, find regions by id and post
 * change events. Region data is read afresh from backends.getRegions on each call rather than kept
 * here. The OfflineRegionManager and OfflineState are built lazily behind regionsProvider and
 * statesProvider, and a storage-full listener forwards a TRUE storage-full value to
 * ActiveRequestRegistry.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.ag.q;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.api.OfflineCallback;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.model.DownloadType;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.events.OfflineRegionChangedEvent;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.instance.InstanceHolder;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.OfflineRegion2;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.region.RegionStates;
import com.google.android.apps.gmm.offline.state.OfflineStateHolder;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.update.UpdateScheduler;
import com.google.android.apps.gmm.offline.usage.UsageTracker;
import com.google.android.apps.gmm.shared.inject.OfflineState2;
import com.google.android.apps.gmm.shared.util.threading.SettableFuture;
import com.google.android.apps.gmm.util.AndroidNotifier;
import com.google.android.libraries.observable.core.ValueListener;
import com.google.android.libraries.observable.core.WeakValueListener;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bi;
import com.google.common.a.ca;
import com.google.common.a.cu;
import com.google.common.util.a.bb;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.proto3.Annotations;
import com.google.maps.gmm.proto3.AnnotationsBuilder;
import com.google.android.apps.gmm.offline.events.OfflineRegionChanged;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionChangedBuilder;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.Unit;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.b.a.n;

/**
 * Manages offline regions and the application of changes to them. An offline region represents a
 * unit of cached data.
 */
public class OfflineManager {
  public static final n CLEANUP_AGE = n.a(7L);
  // Delay before the scheduled cleanup task runs.
  private static final long CLEANUP_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1L);
  public final Application application;
  public final Clock clock;
  /**
   * Wraps each region id in an AndroidNotifier; the constructor shows which executor runs it.
   */
  public final ca<String> notifier;
  public final cg scheduler;
  /**
   * Receives the uiExecutor argument, not the executor argument; addRegion, removeAllRegions,
   * resetRegions, runRegionAction and addLocation queue their tasks here.
   */
  public final Executor executor;
  /**
   * Used in this class only by setRegionType.
   */
  private final Executor callbackExecutor;
  public final EventBusHolder eventBusHolder;
  public final OfflineMapSource mapSource;
  public final dagger.Lazy<UpdateScheduler> updateSchedulerProvider;
  public final OfflineStorageManager storage;
  public final UsageTracker usageTracker;
  public final dagger.Lazy<OfflineState> statesProvider;

  /**
   * Backed by regionsCache from the constructor; the region tasks fetch it inside run(), so its
   * first use happens on a worker thread.
   */
  public final dagger.Lazy<OfflineRegionManager> regionsProvider;
  public final cu<RegionInfo> requestIdSupplier;
  /**
   * The same object as backends.instance, so DISABLED checks on backends.instance.currentId() and
   * queueing on this field refer to one instance.
   */
  public final InstanceHolder instance;
  public final LocationProvider locationProvider;

  /**
   * Source of every region list read here; getRegions is always called with 0L and 0.
   */
  public final OfflineBackend backends;

  /** Pending cleanup task; replacing it cancels the previous one. */
  @f.a.a_2
  private ScheduledFuture<?> pendingCleanup = null;

  /**
   * Stores the backend and its instance and sets up the lazy region manager and state without
   * building them. It also builds the notifier and registers the storage-full listener on
   * appState.
   */
  public OfflineManager(
      Application application, EventBusHolder eventBusHolder, Clock clock,
      LocationProvider locationProvider, dagger.Lazy<ComponentFactory> componentProvider,
      final dagger.Lazy<OfflineComponentFactory3> factoryProvider,
      OfflineMapSource mapSource, dagger.Lazy<UpdateScheduler> updateSchedulerProvider,
      OfflineStorageManager storageManager,
      final dagger.Lazy<OfflineDependencies> dependenciesProvider,
      UsageTracker usageTracker,
      Executor executor, cg scheduler, Executor callbackExecutor,
      cg uiExecutor, ActiveRequestRegistry registry, OfflineStateHolder appState,
      RegionStates regionStates, cu<RegionInfo> requestIdSupplier,
      final OfflineBackend backend) {

    this.application = application;
    this.clock = clock;
    this.eventBusHolder = eventBusHolder;
    this.mapSource = mapSource;
    this.updateSchedulerProvider = updateSchedulerProvider;
    this.storage = storageManager;
    this.usageTracker = usageTracker;
    this.locationProvider = locationProvider;

    final cu<OfflineRegionManager> regionsCache =
        new cu<OfflineRegionManager>() {
          @Override
          public OfflineRegionManager a() {
            OfflineDependencies deps = dependenciesProvider.get();
            OfflineComponentFactory3 comp = factoryProvider.get();
            ServiceBundle services =
                new ServiceBundle(
                    OfflineComponentFactory3.checkNotNull(comp.applicationProvider.a(), 1),
                    OfflineComponentFactory3.checkNotNull(comp.clockProvider.a(), 2),
                    OfflineComponentFactory3.checkNotNull(comp.settingsProvider.get(), 3),
                    OfflineComponentFactory3.checkNotNull(comp.networkProvider.a(), 4),
                    OfflineComponentFactory3.checkNotNull(comp.storageProvider.a(), 5),
                    OfflineComponentFactory3.checkNotNull(comp.downloaderProvider.a(), 6),
                    OfflineComponentFactory3.checkNotNull(comp.notifierProvider.a(), 7),
                    OfflineComponentFactory3.checkNotNull(comp.metricsProvider.a(), 8),
                    OfflineComponentFactory3.checkNotNull(comp.locationProvider.a(), 9),
                    OfflineComponentFactory3.checkNotNull(comp.executorProvider.a(), 10),
                    OfflineComponentFactory3.checkNotNull(comp.schedulerProvider.a(), 11),
                    OfflineComponentFactory3.checkNotNull(comp.eventBusProvider.a(), 12),
                    OfflineComponentFactory3.checkNotNull(comp.accountProvider.a(), 13),
                    OfflineComponentFactory3.checkNotNull(comp.experimentsProvider.a(), 14),
                    OfflineComponentFactory3.checkNotNull(comp.updaterProvider.a(), 15),
                    OfflineComponentFactory3.checkNotNull(registry, 16),
                    OfflineComponentFactory3.checkNotNull(backend, 17));
            // appIndexer and voiceIndexer are the only arguments passed without checkNotNull,
            // which is why AddRegionTask and SetRegionTypeTask test them for null.
            return new OfflineRegionManager(
                OfflineDependencies.checkNotNull(deps.regionStoreProvider.a(), 1),
                OfflineDependencies.checkNotNull(deps.eventSenderProvider.a(), 2),
                OfflineDependencies.checkNotNull(deps.availabilityProvider.a(), 3),
                deps.appIndexerProvider.a(),
                deps.voiceIndexerProvider.a(),
                OfflineDependencies.checkNotNull(deps.dispatchQueueProvider.a(), 6),
                OfflineDependencies.checkNotNull(deps.resetListenerProvider.a(), 7),
                OfflineDependencies.checkNotNull(deps.settingsProvider.a(), 8),
                OfflineDependencies.checkNotNull(deps.notificationProvider.a(), 9),
                OfflineDependencies.checkNotNull(services, 10),
                OfflineDependencies.checkNotNull(registry, 11),
                OfflineDependencies.checkNotNull(backend, 12));
          }
        };

    // statesLoader reads regionsProvider in its turn, so building the OfflineState also needs the
    // region manager.
    regionsProvider = new OfflineState2<>((cu) regionsCache);
    // componentProvider is what OfflineStateSupplier stores as backendsProvider.
    OfflineStateSupplier statesLoader =
        new OfflineStateSupplier(this, componentProvider, backend);
    this.statesProvider = new OfflineState2<>((cu) statesLoader);

    this.backends = backend;
    instance = backend.instance;

    this.requestIdSupplier = requestIdSupplier;
    this.scheduler = scheduler;
    this.callbackExecutor = callbackExecutor;
    this.executor = uiExecutor;

    // Inside this lambda, executor is the constructor argument, which shadows the field, so
    // notifications run on it and not on uiExecutor.
    this.notifier =
        regionId -> {
          final AndroidNotifier notifier = new AndroidNotifier(application, regionId, 1);
          executor.execute(notifier);
        };

    // The registry is held weakly so that the listener does not keep it alive.
    WeakReference<ActiveRequestRegistry> registryRef =
        new WeakReference<>(registry);
    // Kept in a final field because WeakValueListener is given only a WeakReference to it; without
    // this strong reference the listener could be collected and stop firing. FALSE or null values
    // are ignored, as is a registry that has already been collected.
    storageListener = event -> {
      if (Boolean.TRUE.equals(event.getValue())) {
        final ActiveRequestRegistry currentRegistry = registryRef.get();
        if (currentRegistry != null) {
          currentRegistry.onStorageFull();
        }
      }
    };

    // Listener callbacks are delivered on scheduler.
    appState
        .storageFull
        .value
        .addListener(new WeakValueListener<>(new WeakReference<>(storageListener)), scheduler);
  }

  /**
   * Runs the action on {@code executor} unless the offline instance is disabled.
   *
   * @see OfflineCallback
   */
  final void runRegionAction(
      final cu<Boolean> action, final boolean deleteRegions,
      @f.a.a_2 final OfflineCallback notifier) {
    // When the id is DISABLED, nothing is queued and notifier is never invoked.
    final OfflineInstanceId nativeBackendId = backends.instance.currentId();
    if (com.google.common.a.ba.a(nativeBackendId, OfflineInstanceId.DISABLED)) {
      return;
    }

    // AccountStateTask receives the id read above, so it works with the id that was current when
    // it was queued.
    instance.execute(
        new AccountStateTask(this, action, notifier, nativeBackendId, deleteRegions), executor);
  }

  /** Posts a change notification for the given region. */
  final void notifyRegionChanged(q id) {
    // A key that is not in the current list posts nothing.
    OfflineRegionStatus metadata = findRegion(id);
    if (metadata == null) {
      return;
    }

    EventBusHolder holder = this.eventBusHolder;
    // The event carries a fresh OfflineRegion2 and the current instance id. It is delivered
    // asynchronously, because DispatchTask is only handed to dispatchExecutor.
    OfflineInstanceId instanceId = backends.instance.currentId();
    OfflineRegion2 region = new OfflineRegion2(metadata);
    OfflineRegionChangedEvent event = new OfflineRegionChangedEvent(instanceId, region);
    holder.dispatchExecutor.execute(new DispatchTask(holder, event));
  }

  /** Builds a region-changed message for the given region. */
  static OfflineRegionChanged buildRegionChanged(q region, Payload2 payload,
      String partner, RegionInfo metadata) {
    // Fields are written in the order partner, regionId, payload, metadata, setting bitField bits
    // 2, 1, 8 and 4 respectively.
    RegionChangedBuilder builder =
        (RegionChangedBuilder) (com.google.ag.bl) OfflineRegionChanged.DEFAULT_INSTANCE.a(
            com.google.ag.br.e, null);

    // A null partner throws before any field is written; a null payload or metadata throws after
    // the earlier fields are set, and no message is returned.
    if (partner == null) {
      throw new NullPointerException();
    }
    // Each field write follows builder.G() and a fresh read of builder.b_3; keep that pairing for
    // any new field.
    builder.G();
    OfflineRegionChanged roMessage = (OfflineRegionChanged) builder.b_3;
    if (partner == null) {
      throw new NullPointerException();
    }
    roMessage.bitField |= 2;
    roMessage.partner = partner;

    Charset charset = com.google.ag.bt.b;
    String stringValue;
    // When region.a() is 0, regionId is written as the empty string and region.a(charset) is never
    // called.
    if (region.a() == 0) {
      stringValue = "";
    } else {
      stringValue = region.a(charset);
    }
    builder.G();
    OfflineRegionChanged roMessage1 = (OfflineRegionChanged) builder.b_3;
    if (stringValue == null) {
      throw new NullPointerException();
    }
    roMessage1.bitField |= 1;
    roMessage1.regionId = stringValue;

    builder.G();
    OfflineRegionChanged roMessage2 = (OfflineRegionChanged) builder.b_3;
    if (payload == null) {
      throw new NullPointerException();
    }

    roMessage2.payload = payload;
    roMessage2.bitField |= 8;

    builder.G();
    OfflineRegionChanged roMessage3 = (OfflineRegionChanged) builder.b_3;
    if (metadata == null) {
      throw new NullPointerException();
    }

    roMessage3.metadata = metadata;
    roMessage3.bitField |= 4;

    return (OfflineRegionChanged)
        (com.google.ag.bk) builder.L();
  }

  /** Marks the usage tracker active and schedules a cleanup task after a short delay. */
  final void scheduleCleanup() {
    // Called first by the add, remove-all, reset and set-type tasks. Each call queues a new
    // ScheduledCleanupTask on scheduler to run CLEANUP_INTERVAL_MS (60 000 ms) later.
    usageTracker.markActive();
    cc future =
        scheduler.a(new ScheduledCleanupTask(this),
            CLEANUP_INTERVAL_MS, TimeUnit.MILLISECONDS);

    cg sched = scheduler;

    SettableFuture settable = SettableFuture.create();
    future.a(new bl<>(future, settable), sched);
  }

  /** Adds a region with the given id. */
  public final void addRegion(q request) {
    // Returns silently while the instance is DISABLED; otherwise AddRegionTask runs on executor,
    // which holds uiExecutor.
    if (com.google.common.a.ba.a(backends.instance.currentId(), OfflineInstanceId.DISABLED)) {
      return;
    }
    instance.execute(new AddRegionTask(this, request), executor);
  }

  /** Removes all regions. */
  public final void removeAllRegions() {
    // Same DISABLED guard as addRegion, then RemoveAllRegionsTask runs on executor.
    if (com.google.common.a.ba.a(backends.instance.currentId(), OfflineInstanceId.DISABLED)) {
      return;
    }
    instance.execute(new RemoveAllRegionsTask(this), executor);
  }

  /** Resets all regions. */
  public final void resetRegions() {
    // Same DISABLED guard, then ResetRegionsTask runs on executor.
    if (com.google.common.a.ba.a(backends.instance.currentId(), OfflineInstanceId.DISABLED)) {
      return;
    }
    instance.execute(new ResetRegionsTask(this), executor);
  }

  /** Updates the region type. */
  public final void setRegionType(Accuracy type) {
    if (com.google.common.a.ba.a(backends.instance.currentId(), OfflineInstanceId.DISABLED)) {
      return;
    }

    // Unlike the other region operations here, this task runs on callbackExecutor.
    instance.execute(
        new SetRegionTypeTask(this, type),
        callbackExecutor);
  }

  /** Returns metadata for the region matching the key, if any. */
  @f.a.a_2
  final OfflineRegionStatus findRegion(q region) {
    // Linear scan in list order that returns the first status whose id equals the key. Deleted
    // entries are not skipped, and an absent key gives null.
    for (OfflineRegionStatus region2 : backends.getRegions(0L, 0).regions) {
      if (region2.id.equals(region)) {
        return region2;
      }
    }
    return null;
  }

  /**
   * Updates the {@link #pendingCleanup} value, canceling any previous task.
   */
  final synchronized void setPendingCleanup(@f.a.a_2 ScheduledFuture<?> nextCleanup) {
    // Being synchronized, two concurrent callers cannot both cancel the same previous task.
    // cancel(false) lets a task that is already running finish, and passing null just cancels the
    // current task.
    ScheduledFuture<?> previous = pendingCleanup;
    if (previous != null) {
      previous.cancel(false);
    }
    pendingCleanup = nextCleanup;
  }

  /** Stores the location as an annotation of the given region. */
  public final void addLocation(RegionInfo request, LatLng2 location) {
    // Builds an Annotations message that holds exactly one coordinate, converted from location.
    AnnotationsBuilder builder = (AnnotationsBuilder) (com.google.ag.bl) Annotations.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);

    Coordinates coords = location.toCoordinates();

    builder.G();
    Annotations roMessage = (Annotations) builder.b_3;
    // If toCoordinates returns null, NullPointerException is thrown before any task is queued.
    if (coords == null) {
      throw new NullPointerException();
    }

    if (!roMessage.coordinates.a()) {
      roMessage.coordinates = com.google.ag.bk.a(roMessage.coordinates);
    }

    roMessage.coordinates.add(coords);

    Annotations annotations = (Annotations)
        (com.google.ag.bk) builder.L();

    // No DISABLED check comes before this queueing, unlike addRegion.
    instance.execute(new AddAnnotationsTask(this, request, annotations), executor);
  }

  /** Refreshes the regions of the region manager behind the weakly held lazy provider. */
  static final void refreshRegions(WeakReference ref) {
    // The reference must hold a dagger.Lazy whose get() returns an OfflineRegionManager; once the
    // referent is collected, the call does nothing.
    dagger.Lazy candidate = (dagger.Lazy) ref.get();
    if (candidate != null) {
      OfflineRegionManager regionManager = (OfflineRegionManager) candidate.get();
      regionManager.eventSender.send(regionManager.backends.refresh());
    }
  }



  /* The observer of the storage full state.*/
  private final ValueListener<Boolean> storageListener;

  /** True iff the three sizes reach 200 MiB, 200 MiB and 10 MiB respectively. */
  static final Boolean hasEnoughSpace(
      bb freeSpace,
      bb regionStorage, bb idleRegions) {
    // All three thresholds must hold: for example, 300 MiB, 250 MiB and 9 MiB gives false. The &&
    // chain stops at the first failing test, so later values are not read.
    return ((Long) freeSpace.get()).longValue() >= 209715200L
        && ((Long) regionStorage.get()).longValue() >= 209715200L
        && ((Long) idleRegions.get()).longValue() >= 10485760L;
  }

  /** Whether the region is present, not deleted, and contains every location fix. */
  static final boolean containsAllFixes(List fixes,
      OfflineRegionStatus metadata) {
    // A null or deleted status never matches, even with no fixes; a non-deleted status with an
    // empty fix list always matches.
    if (metadata == null || metadata.deleted) {
      return false;
    }

    bi matcher = (bi<LocationFix>) fix -> {
      if (fix == null || metadata == null) {
        return false;
      }

      // Missing geometry, or a payload whose payloadCase is not 1, falls back to the default
      // Segment. The fix's latitude and longitude are then tested against OfflineUtils.boundsOf
      // for that segment.
      Payload2 payload = metadata.geometry;
      if (payload == null) {
        payload = Payload2.DEFAULT_INSTANCE;
      }
      Segment history = payload.payloadCase == 1 ? (Segment)
          payload.payload : Segment.DEFAULT_INSTANCE;
      return OfflineUtils.boundsOf(history)
          .contains(new LatLng2(fix.getLatitude(), fix.getLongitude()));
    };

    // Stops at the first failing fix: for fixes A inside the bounds and B outside, A passes and B
    // returns false. A null fix also returns false.
    Iterator locations = fixes.iterator();
    while (locations.hasNext()) {
      if (!matcher.a(locations.next())) {
        return false;
      }
    }

    return true;
  }

  /** Removes the region and posts a change notification for it. */
  final Boolean deleteRegion(q region) {
    // Always returns true. The change is posted only if findRegion still lists the id after the
    // backend deletion.
    this.backends.deleteRegion(region);
    notifyRegionChanged(region);
    return true;
  }

  /** Deletes every expired region; returns whether any region was deleted. */
  final Boolean deleteExpiredRegions() {
    boolean removed = false;
    // The list is fetched once, and each entry is checked against the clock as read at that
    // moment. For example, two expired regions out of five gives two deletions and true; zero
    // expired gives false.
    for (OfflineRegionStatus region : backends
        .getRegions(0L, 0)
        .regions) {
      if (RegionStates.isExpired(region, clock.currentTimeMillis())) {
        backends.deleteRegion(region.id);
        notifyRegionChanged(region.id);
        removed = true;
      }
    }

    return removed;
  }

  /** Requests a download of the given region. */
  final void startDownload(
      final RegionInfo request, boolean wifiOnly,
      int itemId, OfflineItem item) {
    // wifiOnly true maps to Unit.WIFI_ONLY and false to Unit.ANY_NETWORK; DownloadType.DEFAULT and
    // a trailing 0 are always passed.
    OfflineRegionManager regions = regionsProvider.get();

    regions.requestDownload(
        wifiOnly ? Unit.WIFI_ONLY : Unit.ANY_NETWORK,
        itemId,
        DownloadType.DEFAULT,
        item,
        request,
        0);
  }
}
