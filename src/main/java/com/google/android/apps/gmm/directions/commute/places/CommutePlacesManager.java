/*
 * Resolves the user's HOME and WORK personal places into a CommutePlacesResult. It checks
 * placeCache first and falls back to the PersonalPlacesStore. setPlace hands the EMPTY_PLACE
 * sentinel to the cache for a type, subscribes to place events, and queues a PlaceRefreshTask.
 * Both getters turn that sentinel into null. The subscribed flag, guarded by synchronized
 * subscribe and unsubscribe, keeps event handlers registered at most once.
 * PlaceCacheRemovalListener calls unsubscribe when neither alias remains in the cache, and
 * PlaceEventSubscriber calls back into placeCache when place or sync events arrive.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.AliasUpdater;
import com.google.android.apps.gmm.personalplaces.api.CommuteListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ct;
import com.google.common.b.ao;
import com.google.common.b.c_2;
import com.google.common.b.cd;
import com.google.common.b.d_2;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.bk;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.maps.proto.OptionTypes;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommutePlacesManager {
  public final dagger.b_2<PersonalPlacesStore> aliasStore;
  private final cf listeningExecutor;
  public final Executor executor;
  private final EventBus eventBus;
  /**
   * This one holder is both the payload of every registered handler and the object passed to
   * postQuietly, so subscribe and unsubscribe must share it.
   */
  private final ManagerHolder subscriber = new ManagerHolder(this);
  public final c_2<OptionTypes, PersonalPlace> placeCache;
  private final cd<OptionTypes, PersonalPlace> cacheLoader = new PlaceCacheRemovalListener(this);
  /**
   * True only between a successful subscribe and the matching unsubscribe.
   */
  private final AtomicBoolean subscribed;
  public static final CommuteListener NO_OP_LISTENER = new NoOpCommuteListener();
  /**
   * Compared by identity only. Getters map it to null, so a placeholder is never handed out as a
   * real place.
   */
  private static final PersonalPlace EMPTY_PLACE =
      new PersonalPlace("", 0L, 0L, OptionTypes.UNKNOWN_ALIAS_TYPE, Long.valueOf(0L), FeatureId.ZERO,
          "", null, null, null);

  @f.b.a_2
  public CommutePlacesManager(
      dagger.b_2<PersonalPlacesStore> aliasStore,
      dagger.b_2<PersonalPlacesMarker> placesMarker,
      cf listeningExecutor,
      Executor executor,
      EventBus eventBus) {
    this.aliasStore = aliasStore;
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    this.eventBus = eventBus;
    // The builder's e field must still be -1 before it is set to 2. If it was already set, an
    // IllegalStateException names the value it held.
    d_2 builder = new d_2<>().a(1);
    int capacity = builder.e;
    if (capacity != -1) {
      throw new IllegalStateException(
          ct.a("initial capacity was already set to %s", Integer.valueOf(capacity)));
    }
    builder.e = 2;
    d_2 expiringBuilder = builder.a(1L, TimeUnit.MINUTES);
    // The removal listener unsubscribes from place events once the cache is empty.
    cd<OptionTypes, PersonalPlace> listener = this.cacheLoader;
    // A second removal listener is refused. The listener given here must also be non-null, or the
    // next check throws.
    if (expiringBuilder.k != null) {
      throw new IllegalStateException();
    }
    if (listener == null) {
      throw new NullPointerException();
    }
    expiringBuilder.k = listener;
    expiringBuilder.a();
    // j must still be -1 here. Otherwise the builder would need a loading cache, which ao is not.
    if (expiringBuilder.j != -1L) {
      throw new IllegalStateException(String.valueOf("refreshAfterWrite requires a LoadingCache"));
    }
    this.placeCache = new ao<>(expiringBuilder);
    this.subscribed = new AtomicBoolean(false);
  }

  /**
   * Does as much as it can synchronously and falls back to getCommuteStatus on listeningExecutor
   * only when a slot is still unresolved.
   */
  public final cc<CommutePlacesResult> getCommuteStatusFuture() {
    PersonalPlace home = this.placeCache.b(OptionTypes.HOME);
    PersonalPlace work = this.placeCache.b(OptionTypes.WORK);
    // The store is read inline only when both slots are missing and its load future has completed.
    // This avoids blocking the calling thread on an unfinished load.
    if (home == null && work == null && this.aliasStore.a().getLoadFuture().isDone()) {
      List<PersonalPlace> places = this.aliasStore.a().getAllPlaces();
      home = PersonalPlace.findAlias(places, OptionTypes.HOME);
      work = PersonalPlace.findAlias(places, OptionTypes.WORK);
    }
    // If either place is still null, for example because the store has not finished loading, the
    // whole lookup is redone on listeningExecutor.
    if (home == null || work == null) {
      return this.listeningExecutor.a(this::getCommuteStatus);
    }
    // If HOME holds the EMPTY_PLACE sentinel after setPlace and WORK holds a real place, the
    // result is (null, work) and the store is not consulted.
    PersonalPlace homePlace = home == EMPTY_PLACE ? null : home;
    PersonalPlace workPlace = work == EMPTY_PLACE ? null : work;
    return new bz<>(new AutoValue_CommutePlacesResult(homePlace, workPlace, null, null));
  }

  /**
   * Fills only the slots the cache could not supply, so a cached entry, including the sentinel,
   * takes precedence over the store.
   */
  public final CommutePlacesResult getCommuteStatus() {
    ThreadType.UI_THREAD.checkThread(false);
    PersonalPlace home = this.placeCache.b(OptionTypes.HOME);
    PersonalPlace work = this.placeCache.b(OptionTypes.WORK);
    if (home == null || work == null) {
      // The alias-kind query result passes through bk.a before the HOME and WORK lookups. This is
      // why the asynchronous path above routes here.
      List places = bk.a(this.aliasStore.a().getPlacesByKind(PlaceKind.ALIAS_KIND));
      if (home == null) {
        home = PersonalPlace.findAlias(places, OptionTypes.HOME);
      }
      if (work == null) {
        work = PersonalPlace.findAlias(places, OptionTypes.WORK);
      }
    }
    PersonalPlace homePlace = home == EMPTY_PLACE ? null : home;
    PersonalPlace workPlace = work == EMPTY_PLACE ? null : work;
    return new AutoValue_CommutePlacesResult(homePlace, workPlace, null, null);
  }

  /**
   * Any type other than HOME or WORK, including null, is rejected before the cache or event bus is
   * touched.
   */
  public final void setPlace(OptionTypes type, AliasUpdater callback) {
    if (!isHomeOrWork(type)) {
      throw new IllegalArgumentException(String.valueOf("Only supports AliasType of HOME or WORK"));
    } else {
      // The sentinel is handed to the cache before subscribing, so the getters already see this
      // type as present while the refresh runs.
      this.placeCache.a(type, EMPTY_PLACE);
      subscribe();
      this.listeningExecutor.execute(new PlaceRefreshTask(this, type, callback));
    }
  }

  /**
   * compareAndSet makes repeated calls register the two handlers only once until unsubscribe
   * resets the flag.
   */
  public final synchronized void subscribe() {
    if (this.subscribed.compareAndSet(false, true)) {
      EventBus bus = this.eventBus;
      ManagerHolder holder = this.subscriber;
      fn builder = new gf<>();
      builder.a(PersonalPlacesController.class,
          new PlaceEventSubscriber(0, PersonalPlacesController.class, holder, ThreadType.UI_THREAD));
      builder.a(SyncEventBase.class,
          new PlaceEventSubscriber(1, SyncEventBase.class, holder, ThreadType.UI_THREAD));
      // Handler 0 takes PersonalPlacesController events and handler 1 takes SyncEventBase events.
      // Both are delivered on the UI thread with the holder as payload.
      bus.registerHandlers(holder, (ge) builder.a());
    }
  }

  /**
   * Does nothing unless currently subscribed, so calls from the removal listener can repeat
   * harmlessly.
   */
  final synchronized void unsubscribe() {
    if (this.subscribed.compareAndSet(true, false)) {
      this.eventBus.postQuietly(this.subscriber);
    }
  }

  /**
   * Null yields false.
   */
  public static boolean isHomeOrWork(@f.a.a_2 OptionTypes type) {
    return type == OptionTypes.HOME || type == OptionTypes.WORK;
  }

  /**
   * Casts whatever bk.a returns for the future to CommutePlacesResult before invoking the
   * callback.
   */
  public static final void deliverResult(ResultCallback callback, cc future) {
    callback.onResult((CommutePlacesResult) bk.a(future));
  }
}
