/*
 * Keeps one parked-car location in memory, saves it to a versioned file cache and reconciles it
 * with the parking entries of a personal-places store. requestPosition starts a single load from
 * the file cache; onPositionLoaded stores the loaded value and marks the manager initialized.
 * Every later change goes through applyPosition, which updates memory, notifies listeners on the
 * UI thread and schedules a delayed background commit that writes only if no newer change arrived
 * meanwhile. Account, receipt-option and sync events trigger maybeUpdatePosition or
 * syncPersonalPlacesPosition, which compare the local copy with the newest store entry by
 * timestamp and rank. All these methods are synchronized on the instance, so the shared fields are
 * read and written under its monitor.
 */
package com.google.android.apps.gmm.parkinglocation;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.cache.ClearCacheTask;
import com.google.android.apps.gmm.cache.DeliverValueTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationListener;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.parkinglocation.model.BasicParkingLocationBuilder;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocationBuilder;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ParkingItem;
import com.google.android.apps.gmm.personalplaces.corpus.ParkingItemBuilder;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.personalplaces.events.SyncEventType;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ParkingStats;
import com.google.common.a.ba;
import com.google.common.c.en;
import com.google.common.util.a.bp;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.model.entity.LocationProvenance;
import com.google.maps.model.entity.ParkingLocationEntity;
import dagger.Lazy;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Parking location manager.
 */
public class ParkingLocationManager implements ParkingLocationService {

  /**
   * Holds the last-cleared parking timestamp in milliseconds, which syncPersonalPlacesPosition
   * reads back so a cleared location is not restored.
   */
  private final PreferenceStore sharedPrefs;
  private final Lazy<PersonalPlacesStore2> personalPlacesProvider;
  private final TimelineState activityState;
  /**
   * Incremented once per applyPosition; a delayed commit writes only if its captured value still
   * equals the current count.
   */
  private final AtomicInteger requestCounter = new AtomicInteger();
  /**
   * Local persisted copy in proto form: read by DeliverValueTask, emptied by ClearCacheTask and
   * written by save in commitPosition.
   */
  private final VersionedFileCache<com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation> positionSink;
  private final Lazy<AnalyticsLogger> clearcutLoggerProvider;

  /**
   * Null means no parking location is known; onPositionLoaded requires it to still be null when
   * the load finishes.
   */
  @f.a.a_2
  private ParkingLocation currentPosition;

  /**
   * Created by the first requestPosition call and returned to every caller; onPositionLoaded hands
   * it a null value, or the exception if that call throws.
   */
  private cx<Void> pendingResult;

  /**
   * Identity-based set, so listeners are compared by reference: adding the same object twice keeps
   * one entry, while distinct objects that are equal are both kept.
   */
  private final Set<ParkingLocationListener> listeners = Collections.newSetFromMap(
      new IdentityHashMap<>());

  public final AccountManager2 loginManager;
  /**
   * Account from the latest onAccountChanged event, or null when none; a shared position is only
   * kept while an account is set.
   */
  @f.a.a_2
  public AccountId account;

  /**
   * Turned on by the first load or the first applyPosition; getPosition throws until then.
   */
  private boolean initialized = false;
  public final ExecutorProvider threadPool;

  @f.b.a_2
  public ParkingLocationManager(ExecutorProvider threadPool, PreferenceStore sharedPrefs,
      Lazy<PersonalPlacesStore2> personalPlacesProvider, TimelineState activityState,
      AccountManager2 loginManager, Lazy<AnalyticsLogger> clearcutLoggerProvider,
      VersionedFileCache<com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation> positionSink) {
    this.threadPool = threadPool;
    this.sharedPrefs = sharedPrefs;
    this.personalPlacesProvider = personalPlacesProvider;
    this.activityState = activityState;
    this.loginManager = loginManager;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.positionSink = positionSink;
  }

  @Override
  public final synchronized void addListener(ParkingLocationListener parkingLocationListener) {
    this.listeners.add(parkingLocationListener);
  }

  @Override
  public final synchronized void removeListener(ParkingLocationListener parkingLocationListener) {
    this.listeners.remove(parkingLocationListener);
  }

  /**
   * Runs listeners inline when already on the UI thread; otherwise each call is posted there, so
   * delivery can happen after this method returns and after currentPosition has changed again.
   */
  private final synchronized void notifyListeners(@f.a.a_2 ParkingLocation position) {
    for (ParkingLocationListener listener : this.listeners) {
      if (ThreadType.UI_THREAD.isCurrent()) {
        listener.onLocationChanged(position);
      } else {
        this.threadPool.execute(() -> listener.onLocationChanged(position), ThreadType.UI_THREAD);
      }
    }
  }

  /**
   * Only the first call starts a load; pendingResult is assigned only here and never reset, so
   * later calls get the same object even after loading has ended.
   */
  @Override
  public final synchronized cc<Void> requestPosition() {
    if (this.pendingResult == null) {
      this.pendingResult = new cx<>();
      VersionedFileCache<com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation> cache = this.positionSink;
      PositionCallback callback = new PositionCallback(this);
      cache.executor.execute(new DeliverValueTask(cache, callback));
    }
    return this.pendingResult;
  }

  /**
   * Throws if a position was already applied, for example by setPosition before the load finished.
   * An unshared loaded position is offered to the store via maybeUpdatePosition; a shared one is
   * dropped when no account is set or the timeline state is disabled, which also clears the file
   * cache because the commit sees a null position.
   */
  final synchronized void onPositionLoaded(@f.a.a_2 ParkingLocation position) {
    this.initialized = true;
    if (this.currentPosition != null) {
      throw new IllegalStateException();
    }
    this.currentPosition = position;
    if (position != null) {
      if (!position.isShared()) {
        this.maybeUpdatePosition();
      } else if (this.account == null || !this.activityState.isEnabled()) {
        this.applyPosition(null, false);
      }
    }
    // Null when the load was not started through requestPosition.
    if (this.pendingResult != null) {
      try {
        this.pendingResult.b((Void) null);
      } catch (Exception e) {
        this.pendingResult.a(e);
      }
    }
  }

  @Override
  public final synchronized boolean isInitialized() {
    return this.initialized;
  }

  /**
   * Throws before initialization; afterwards null means no parking location is known.
   */
  @Override
  @f.a.a_2
  public final synchronized ParkingLocation getPosition() {
    if (!this.isInitialized()) {
      throw new IllegalStateException();
    }
    return this.currentPosition;
  }

  @Override
  public final synchronized void setPosition(@f.a.a_2 ParkingLocation position) {
    this.applyPosition(position, true);
  }

  /**
   * Example: two calls within 500 ms get ids 1 and 2; when the first delayed task runs the counter
   * is 2, so it does nothing and only the second change is committed. Listeners are notified
   * immediately, before the commit.
   */
  private final synchronized void applyPosition(@f.a.a_2 ParkingLocation position, boolean commitToSource) {
    this.initialized = true;
    ParkingLocation previous = this.currentPosition;
    this.currentPosition = position;
    if (!ba.a(position, previous)) {
      this.notifyListeners(position);
    }
    int requestId = this.requestCounter.incrementAndGet();
    this.threadPool.executeDelayed(
        () -> this.commitPosition(position, previous, commitToSource, requestId),
        ThreadType.BACKGROUND_THREADPOOL, 500L);
  }

  /**
   * Runs on the background pool after the delay. With commitToSource set (the setPosition path), a
   * successful shouldUpdate marks an unshared position as shared and stores it in currentPosition
   * without notifying listeners. A null position empties the file cache and records the previous
   * timestamp truncated to milliseconds, e.g. 1_700_000_000_123_456 microseconds is stored as
   * 1_700_000_000_123.
   */
  final synchronized void commitPosition(@f.a.a_2 ParkingLocation position, @f.a.a_2 ParkingLocation previous, boolean commitToSource, int requestId) {
    // Only the most recently requested change is committed.
    if (requestId == this.requestCounter.get()) {
      if (commitToSource) {
        boolean shouldUpdate = this.shouldUpdate(position, previous);
        if (position != null && shouldUpdate && !position.isShared()) {
          position = position.toBuilder()
              .setShared(true)
              .build();
          if (position.getLocation() == null) {
            throw new NullPointerException("A position must be specified");
          }
          this.currentPosition = position;
        }
      }

      if (position == null) {
        VersionedFileCache<com.google.android.apps.gmm.parkinglocation.proto.ParkingLocation> cache = this.positionSink;
        cache.executor.execute(new ClearCacheTask(cache));
        if (previous != null) {
          SettingKey key = SettingKey.lastClearedParkingLocationTimestamp;
          long timestampMs = TimeUnit.MICROSECONDS.toMillis(previous.getTimestampMicros());
          if (key.isPersisted()) {
            this.sharedPrefs.preferences.edit().putLong(key.toString(), timestampMs).apply();
          }
        }
      } else {
        this.positionSink.save(position.toProto());
      }
    }
  }

  /**
   * Moving from an account to none or to a different one drops a shared position, since it belongs
   * to the old account's store; an unshared local position survives. Going from no account to one
   * after initialization schedules an upload attempt. The field is updated last so both checks see
   * the old account.
   */
  @Subscribe
  public final synchronized void onAccountChanged(AppEvent event) {
    AccountId newAccount = event.accountId;
    AccountId oldAccount = this.account;
    if (oldAccount != null && (newAccount == null || !AccountId.isSameAccount(oldAccount, newAccount))
        && this.currentPosition != null && this.currentPosition.isShared()) {
      this.applyPosition(null, false);
    }

    if (this.account == null && newAccount != null && this.isInitialized()) {
      this.threadPool.execute(this::maybeUpdatePosition, ThreadType.BACKGROUND_THREADPOOL);
    }

    this.account = newAccount;
  }

  /**
   * Enabling schedules an upload attempt on the background pool; disabling drops only a shared
   * position.
   */
  @Subscribe
  public final synchronized void onReceiptOptionsChanged(ReceiptOptions options) {
    if (options.enabled) {
      this.threadPool.execute(this::maybeUpdatePosition, ThreadType.BACKGROUND_THREADPOOL);
    } else if (this.currentPosition != null && this.currentPosition.isShared()) {
      this.applyPosition(null, false);
    }
  }

  /**
   * Other sync event types are ignored, as is everything before initialization or while signed out
   * or disabled.
   */
  @Subscribe
  public final synchronized void onSyncRefresh(SyncEventBase event) {
    if (this.canUseLocation() && event.getEventType() == SyncEventType.SYNC_REFRESH) {
      this.threadPool.execute(this::syncPersonalPlacesPosition, ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  /**
   * Acts only on a missing or unshared position. shouldUpdate is given a null old value, so it
   * passes whenever the location is usable and not stale, subject to the store lookup; the
   * position is then marked shared and reconciled with the store.
   */
  final synchronized void maybeUpdatePosition() {
    if (this.currentPosition == null || !this.currentPosition.isShared()) {
      if (this.shouldUpdate(this.currentPosition, null)) {
        this.resetPositionState();
        this.syncPersonalPlacesPosition();
      }
    }
  }

  /**
   * Uses commitToSource false, so the later commit only rewrites the file cache and never calls
   * shouldUpdate again.
   */
  private final synchronized void resetPositionState() {
    if (this.currentPosition != null) {
      ParkingLocation shared = this.currentPosition.toBuilder()
          .setShared(true)
          .build();
      if (shared.getLocation() == null) {
        throw new NullPointerException("A position must be specified");
      }
      this.applyPosition(shared, false);
    }
  }

  /**
   * A PlaceException from the store abandons the sync. A store entry whose millisecond timestamp
   * equals the last cleared one is skipped, e.g. cleared at 5000 ms and store still at 5000 ms;
   * with no saved preference the comparison value is -1.
   */
  final synchronized void syncPersonalPlacesPosition() {
    ThreadType.UI_THREAD.checkThread(false);

    if (this.canUseLocation()) {
      ParkingLocation pplsSavedLocation;
      try {
        pplsSavedLocation = this.loadLatestPlacePosition();
      } catch (PlaceException e) {
        return;
      }

      if (pplsSavedLocation != null) {
        long timestampMs = TimeUnit.MICROSECONDS.toMillis(
            pplsSavedLocation.getTimestampMicros());
        SettingKey key = SettingKey.lastClearedParkingLocationTimestamp;
        // A location that was cleared locally is not restored from the synced copy.
        if (timestampMs ==
            (key.isPersisted() ? this.sharedPrefs.getLong(key.toString(), -1L) : -1L)) {
          return;
        }
      }

      // No local position: adopt the store entry. Store newer: adopt it. Same millisecond and
      // higher store rank: adopt it but keep the local provenance. Local newer and shared: only
      // count the event. Store empty while local is shared: clear locally; an unshared local
      // position is kept.
      if (this.currentPosition == null) {
        if (pplsSavedLocation != null) {
          this.applyPosition(pplsSavedLocation, false);
        }
      } else if (pplsSavedLocation != null) {
        if (TimeUnit.MICROSECONDS.toMillis(this.currentPosition.getTimestampMicros())
            < TimeUnit.MICROSECONDS.toMillis(pplsSavedLocation.getTimestampMicros())) {
          this.applyPosition(pplsSavedLocation, false);
        } else if (TimeUnit.MICROSECONDS.toMillis(this.currentPosition.getTimestampMicros())
            == TimeUnit.MICROSECONDS.toMillis(pplsSavedLocation.getTimestampMicros())
            && this.currentPosition.getRank() < pplsSavedLocation.getRank()) {
          ParkingLocation shared = pplsSavedLocation.toBuilder()
              .setProvenance(this.currentPosition.getProvenance())
              .build();
          if (shared.getLocation() == null) {
            throw new NullPointerException("A position must be specified");
          }
          this.applyPosition(shared, false);
        } else if (TimeUnit.MICROSECONDS.toMillis(this.currentPosition.getTimestampMicros())
            > TimeUnit.MICROSECONDS.toMillis(pplsSavedLocation.getTimestampMicros())
            && this.currentPosition.isShared()) {
          com.google.android.gms.clearcut.i_2 counter =
              ((CounterMetric) this.clearcutLoggerProvider.get()
                  .getMetric(ParkingStats.parkingStorageAheadOfSyncCount)).counter;
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
      } else if (this.currentPosition.isShared()) {
        this.applyPosition(null, false);
      }
    }
  }

  /**
   * Picks the item with the largest timestampMs; on ties the first one found wins. Returns null
   * when the store has no parking items.
   */
  @f.a.a_2
  private final synchronized ParkingLocation loadLatestPlacePosition() throws PlaceException {
    ParkingLocation latest = null;
    ParkingLocationEntity latestEntity = null;
    for (ParkingItem ppItem : this.personalPlacesProvider.get().getItems(Corpus.PARKING_LOCATION)) {
      if (latestEntity == null
          || ppItem.entity.getExtension(
              (dp) ParkingLocationEntity.DEFAULT_INSTANCE.a(br.d, null),
              ParkingLocationEntity.DEFAULT_INSTANCE).timestampMs
          > latestEntity.timestampMs) {
        latestEntity = ppItem.entity.getExtension(
            (dp) ParkingLocationEntity.DEFAULT_INSTANCE.a(br.d, null),
            ParkingLocationEntity.DEFAULT_INSTANCE);
      }
    }
    if (latestEntity != null) {
      ParkingLocationBuilder builder = new BasicParkingLocationBuilder();
      LatLngPoint latLng = latestEntity.location;
      // A missing location falls back to the default point instead of failing.
      if (latLng == null) {
        latLng = LatLngPoint.DEFAULT_INSTANCE;
      }
      builder.setLocation(new LatLng2(latLng.latitude, latLng.longitude));
      builder.setLabel(latestEntity.label);
      builder.setAddress(latestEntity.address);
      builder.setItems(en.c());
      builder.setShared(true);
      // Bits 32, 64 and 128 flag whether accuracy, expiration and provenance are present; an
      // absent or unrecognized provenance becomes PROVENANCE_UNKNOWN.
      if ((latestEntity.bits & 32) == 32) {
        builder.setAccuracy(latestEntity.accuracy);
      }
      if ((latestEntity.bits & 64) == 64) {
        builder.setExpirationMs(latestEntity.expirationMs);
      }
      if ((latestEntity.bits & 128) == 128) {
        LocationProvenance provenance = LocationProvenance.forNumber(latestEntity.provenance);
        builder.setProvenance(provenance == null ? LocationProvenance.PROVENANCE_UNKNOWN : provenance);
      } else {
        builder.setProvenance(LocationProvenance.PROVENANCE_UNKNOWN);
      }

      // A zero microsecond field is derived from the millisecond one, e.g. 1500 ms becomes
      // 1_500_000 microseconds.
      if (latestEntity.timestampMicros != 0L) {
        builder.setTimestampMicros(latestEntity.timestampMicros);
      } else {
        builder.setTimestampMicros(TimeUnit.MILLISECONDS.toMicros(latestEntity.timestampMs));
      }
      latest = builder.build();
      if (latest.getLocation() == null) {
        throw new NullPointerException("A position must be specified");
      }
    }
    return latest;
  }

  /**
   * Requires sign-in, initialization and an enabled timeline state; each reconciliation path
   * checks it first.
   */
  private final synchronized boolean canUseLocation() {
    return this.loginManager.isLoggedIn() && this.isInitialized() && this.activityState.isEnabled();
  }

  /**
   * Stale locations never update. A null oldValue passes at once; a location not newer in
   * milliseconds also passes; otherwise oldValue is added to the store, which also happens when
   * location is null and oldValue is not. A non-null location then makes the result depend on
   * deletePosition. Example: location at 2000 ms, oldValue at 1000 ms means savePosition(oldValue)
   * runs first.
   */
  private final synchronized boolean shouldUpdate(@f.a.a_2 ParkingLocation location, @f.a.a_2 ParkingLocation oldValue) {
    boolean updateStorage = false;
    ThreadType.UI_THREAD.checkThread(false);

    if (this.canUseLocation() && (location == null || !location.isStale())) {
      if (oldValue == null) {
        updateStorage = true;
      } else if (location != null && TimeUnit.MICROSECONDS.toMillis(location.getTimestampMicros())
          <= TimeUnit.MICROSECONDS.toMillis(oldValue.getTimestampMicros())) {
        updateStorage = true;
      } else {
        updateStorage = this.savePosition(oldValue);
      }

      if (updateStorage && location != null) {
        updateStorage = this.deletePosition(location);
      }
    }

    return updateStorage;
  }

  /**
   * Returns the Boolean that bp.a yields for the store's add result, or false when a
   * PlaceException is caught.
   */
  private final synchronized boolean savePosition(ParkingLocation parkingLocation) {
    boolean saved = false;
    try {
      cc<Boolean> added = this.personalPlacesProvider.get()
          .add((ParkingItem) new ParkingItemBuilder(parkingLocation).build());
      saved = (Boolean) bp.a(bp.a(), added, PlaceException.class);
    } catch (PlaceException e) {
      // A failed store operation leaves the result false.
    }
    return saved;
  }

  /**
   * Looks the item up in the parking corpus and returns true only when a matching item is found; a
   * PlaceException gives false.
   */
  private final synchronized boolean deletePosition(ParkingLocation parkingLocation) {
    boolean deleted = false;
    try {
      cc<ParkingItem> found = this.personalPlacesProvider.get()
          .find(Corpus.PARKING_LOCATION, (ParkingItem) new ParkingItemBuilder(parkingLocation).build());
      deleted = (ParkingItem) bp.a(bp.a(), found, PlaceException.class) != null;
    } catch (PlaceException e) {
      // A failed store operation leaves the result false.
    }
    return deleted;
  }
}
