/*
 * Tracks, per account, which people are loading location updates, and tells a single
 * LoadingListener when that may have changed. beginLoading refreshes a whole account and records
 * loadStartTime. requestPersonLoad refreshes one person when the user asked, or when the self
 * sharer's location is not super fresh. It goes through startPersonLoad, which creates a
 * PersonLoadingState and a LocationStateLogger entry. Each start schedules a notifier on the UI
 * thread one millisecond after LOADING_TIMEOUT. Every method except getStatesFor enforces the UI
 * thread, and the maps are plain HashMaps.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.model.FreshnessLevel;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.maps.proto.RefreshTrigger;
import f.meta.RuntimeMarker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PersonLoadingTracker {

  /**
   * 3 seconds, or 3000 ms; the notifiers run at 3001 ms, one millisecond after it.
   */
  public static final long LOADING_TIMEOUT = TimeUnit.SECONDS.toMillis(3);
  public final Clock clock;
  @RuntimeMarker
  public LoadingListener listener;
  private final LocationShareRefresher sharingStore;
  /**
   * Per-account map from person id to loading record; getStatesFor creates each inner map on first
   * use.
   */
  public final HashMap<AccountId, Map<PersonId, PersonLoadingState>> statesByAccount = new HashMap<>();
  private final ExecutorProvider scheduler;
  /**
   * Stays Long.MIN_VALUE until beginLoading first runs.
   */
  public long loadStartTime = Long.MIN_VALUE;
  public final LocationStateLogger loadTracker;

  public PersonLoadingTracker(
      Clock clock,
      LocationShareRefresher sharingStore,
      ExecutorProvider scheduler,
      LocationStateLogger loadTracker) {
    ThreadType.UI_THREAD.enforce(true);
    this.clock = clock;
    this.sharingStore = sharingStore;
    this.scheduler = scheduler;
    this.loadTracker = loadTracker;
  }

  /**
   * Only one listener is allowed at a time: setting a non-null listener while one exists throws,
   * so callers pass null first before replacing it.
   */
  public final void setListener(

      @RuntimeMarker LoadingListener loadingListener) {
    ThreadType.UI_THREAD.enforce(true);
    if (loadingListener != null && this.listener != null) {
      throw new IllegalStateException(String.valueOf(

          "Cannot set listener when listener already exists."));
    }
    this.listener = loadingListener;
  }

  /**
   * Never returns null. An account with no map gets a new empty one stored, so later puts through
   * the returned map are kept.
   */
  public final Map<PersonId, PersonLoadingState> getStatesFor(

      @RuntimeMarker AccountId accountId) {
    Map<PersonId, PersonLoadingState> map = this.statesByAccount.get(accountId);
    if (map != null) {
      return map;
    }
    HashMap<PersonId, PersonLoadingState> hashMap = new HashMap<>();
    this.statesByAccount.put(accountId, hashMap);
    return hashMap;
  }

  public final void beginLoading(

      @RuntimeMarker AccountId accountId) {
    ThreadType.UI_THREAD.enforce(true);
    LocationShareRefresher locationShareRefresher = this.sharingStore;
    ThreadType.UI_THREAD.enforce(true);
    // A null result from requestRefresh throws before loadStartTime is set and before any notifier
    // is scheduled.
    if (locationShareRefresher.requestRefresh(accountId, true) == null) {
      throw new NullPointerException();
    }
    this.loadStartTime = this.clock.elapsedRealtimeMillis();
    // Schedules a TimeoutNotifier LOADING_TIMEOUT + 1 ms later; it calls whichever listener is set
    // when it runs.
    this.scheduler.schedule(new TimeoutNotifier(this), ThreadType.UI_THREAD, LOADING_TIMEOUT + 1);
  }

  public final void requestPersonLoad(

      @RuntimeMarker AccountId accountId,
      LocationSharer locationSharer,
      int refreshTrigger,
      long timestamp) {
    ThreadType.UI_THREAD.enforce(true);
    ThreadType.UI_THREAD.enforce(true);
    // Proceeds only for a user refresh, or for the self sharer whose location is not SUPER_FRESH
    // at this moment; in every other case the call does nothing.
    if (refreshTrigger == RefreshTrigger.USER_REFRESH || (locationSharer.isSelf() && locationSharer.getFreshnessAt(this.clock.currentTimeMillis()) != FreshnessLevel.SUPER_FRESH)) {
      // The person's record is created before the refresh request, so a null requestRefresh result
      // throws after the state and logger entry already exist.
      startPersonLoad(accountId, locationSharer, refreshTrigger, timestamp);
      LocationShareRefresher locationShareRefresher = this.sharingStore;
      ThreadType.UI_THREAD.enforce(true);
      if (locationShareRefresher.requestRefresh(accountId, true) == null) {
        throw new NullPointerException();
      }
    }
  }

  /**
   * Creates the person's record and logger entry on the first start. On a repeat start it changes
   * an existing record only for a user refresh, marking it explicit and resetting startTime. A
   * DelayedNotifier is scheduled either way.
   */
  final void startPersonLoad(

      @RuntimeMarker AccountId accountId, LocationSharer locationSharer, int refreshTrigger, long timestamp) {
    ThreadType.UI_THREAD.enforce(true);
    boolean explicitRefresh = refreshTrigger == RefreshTrigger.USER_REFRESH;
    PersonId personId = locationSharer.getLegacyStatus();
    PersonLoadingState personLoadingState = getStatesFor(accountId).get(personId);
    if (personLoadingState == null) {
      PersonLoadingState personLoadingState2 = new PersonLoadingState(this, accountId, locationSharer, explicitRefresh);
      getStatesFor(accountId).put(personId, personLoadingState2);
      LocationStateLogger locationStateLogger = this.loadTracker;
      ThreadType.UI_THREAD.enforce(true);
      Map<PersonId, LoadingEntry> entries = locationStateLogger.entriesByAccount.get(accountId);
      if (entries == null) {
        entries = new HashMap<>();
        locationStateLogger.entriesByAccount.put(accountId, entries);
      }
      // If a logger entry already exists for this person, IllegalStateException is thrown, and by
      // then the new state is already stored in the map.
      if (entries.containsKey(locationSharer.getLegacyStatus())) {
        throw new IllegalStateException(String.valueOf("Cannot log already loading person as started loading."));
      }
      entries.put(locationSharer.getLegacyStatus(), new LoadingEntry(locationStateLogger, locationSharer, refreshTrigger, timestamp));
    } else if (explicitRefresh) {
      ThreadType.UI_THREAD.enforce(true);
      personLoadingState.explicitlyRefreshed = true;
      personLoadingState.startTime = personLoadingState.manager.clock.elapsedRealtimeMillis();
    }
    // Scheduled on every call, including repeats that change nothing, so one person can get
    // several notifications.
    this.scheduler.schedule(new DelayedNotifier(this), ThreadType.UI_THREAD, LOADING_TIMEOUT + 1);
  }
}
