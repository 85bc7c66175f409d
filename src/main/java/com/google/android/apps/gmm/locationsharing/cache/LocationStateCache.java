package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.locationsharing.cache.api.SharedState;
import com.google.android.apps.gmm.locationsharing.proto.Packet;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gy;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.b.a.ag;
import org.b.a.n;
import org.b.a.u;

/**
 * A cache of location sharing snapshots by account id. Snapshots are kept in memory and
 * persisted asynchronously.
 *
 * @param <M> the type of model that is being cached
 * @param <V> the type of the snapshot views for the model
 * @param <T> the type of item that is handed to the listener registry
 */
public class LocationStateCache<M extends df, V extends LocationSnapshotView, T extends SharedState> implements
    SnapshotListener<M, V> {

  /**
   * Guards compound read-then-put steps across modelsByKey and itemsByKey so two updates for one
   * account cannot interleave. PersistStateTask takes the read lock to see both maps in one
   * consistent state.
   */
  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  public final SnapshotAdapter<M, V, T> adapter;
  private final ListenerRegistry<T> store;
  public final SnapshotCache<Packet, T> source;
  public final com.google.android.libraries.d.a_2 clock;
  private final ExecutorProvider executor;

  /** Map of account id to the latest model. */
  public final ConcurrentHashMap<Optional<AccountId>, TimestampedModel<M>>
      modelsByKey = new ConcurrentHashMap<>();

  /** Map of account id to the snapshot views stored for it. */
  public final ConcurrentHashMap<Optional<AccountId>, en<V>>
      itemsByKey = new ConcurrentHashMap<>();

  /**
   * Guards pendingPersist so that at most one persist task is scheduled at a time.
   */
  public final Object monitor = new Object();

  private static final n PERSIST_DELAY = n.d(30L);

  private static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/h/aj");

  /**
   * Non-null only while a persist task is scheduled and has not yet started. The task clears it
   * first, so any change after that schedules a new one.
   */
  @f.a.a_2
  public Runnable pendingPersist;

  /**
   * Create a new instance, loading the initial value.
   *
   * @param adapter to use for certain type-specific operations.
   * @param store where to hand the items built from the snapshots.
   * @param source where to load initial state from, and where to persist on changes.
   * @param clock to access to the current time.
   * @param executor for scheduling (persist) tasks.
   */
  @f.b.a_2
  public LocationStateCache(
      SnapshotAdapter<M, V, T> adapter,
      ListenerRegistry<T> store,
      SnapshotCache<Packet, T> source,
      com.google.android.libraries.d.a_2 clock,
      ExecutorProvider executor) {
    this.adapter = adapter;
    this.store = store;
    this.source = source;
    this.clock = clock;
    this.executor = executor;
    // This hands the instance to the listener before the constructor returns, so every field must
    // be assigned above this call.
    source.loadSnapshots(new StateMapListener(this));
  }

  @Override
  public final void onViewUpdated(V view, Optional<AccountId> accountId) {
    // The view is added to those already stored, then filtered against the stored model before the
    // item is rebuilt.
    replaceItems(accountId, en.a(view));
    updateSnapshot(accountId);
  }

  @Override
  public final void onModelUpdated(M model, Optional<AccountId> accountId) {
    // The model is stamped with the current clock time, not with any time it carries. If the clock
    // returns the same or an earlier value than the stored model, the update is dropped.
    if (storeIfNewer(new BaseSnapshot(model, new u(clock.b())), accountId)) {
      updateSnapshot(accountId);
    }
  }

  /**
   * Builds the item for the account from the stored model and views, hands it to the store and
   * schedules persisting the state.
   */
  final Optional<T> updateSnapshot(Optional<AccountId> accountId) {
    T cacheItem;
    // The write lock covers building the item, handing it to the store and scheduling, so the item
    // reflects one state of both maps.
    lock.writeLock().lock();
    try {
      TimestampedModel<M> model = modelsByKey.get(accountId);
      // With no model, nothing goes to the store, but persisting is still scheduled.
      if (model != null) {
        en<V> views = itemsByKey.get(accountId);
        if (views == null) {
          views = en.c();
        }
        M modelValue = model.getModel();
        if (modelValue == null) {
          throw new NullPointerException();
        }
        cacheItem = adapter.createTerminal(Optional.of(modelValue), views);
        ((ListenerRegistry) store).put(accountId, cacheItem);
      } else {
        cacheItem = null;
      }
      // A task that is already pending reads the maps only when it runs, so it picks up this
      // change. A burst of updates within PERSIST_DELAY leads to one save.
      synchronized (monitor) {
        if (pendingPersist == null) {
          pendingPersist = new PersistStateTask(this);
          executor.executeDelayed(pendingPersist, ThreadType.BACKGROUND_THREADPOOL, PERSIST_DELAY.b);
        }
      }
    } finally {
      lock.writeLock().unlock();
    }
    return cacheItem != null ? Optional.of(cacheItem) : (Optional<T>) (Optional) Optional.absent();
  }

  /**
   * Stores the model, if its timestamp is newer than any version that is already stored.
   *
   * @return whether an update actually occurred.
   */
  final boolean storeIfNewer(TimestampedModel<M> model, Optional<AccountId> accountId) {
    boolean updated = true;
    lock.writeLock().lock();
    try {
      TimestampedModel<M> oldModel = modelsByKey.get(accountId);
      if (oldModel != null) {
        // Only a strictly newer timestamp replaces the stored model. An equal timestamp counts as
        // stale, so storing the same model again changes nothing.
        if (model.getTimestamp().c()
            <= org.b.a.g_2.a(oldModel.getTimestamp())) {
          updated = false;
        } else {
          modelsByKey.put(accountId, model);
        }
      } else {
        modelsByKey.put(accountId, model);
      }
    } finally {
      lock.writeLock().unlock();
    }
    // Views that are not newer than the new model are dropped. This runs after the lock is
    // released, and recomputeItems takes the lock again.
    if (updated) {
      recomputeItems(accountId);
    }
    return updated;
  }

  /**
   * Unpacks the model from a protocol buffer packet. If the packet is corrupted an empty Optional
   * is returned.
   *
   * @param packet to unpack the data from; it must carry model data.
   */
  final Optional<M> parseModel(Packet packet) {
    // Bit 1 of size marks that model data is present; PersistStateTask sets it when writing data.
    // Calling without it is a caller error, not a corrupt packet.
    if ((packet.size & 1) == 0) {
      throw new IllegalStateException();
    }
    Optional<M> model;
    try {
      M parsed = (M) adapter.getParser().a(packet.data);
      if (parsed == null) {
        throw new NullPointerException();
      }
      model = Optional.of(parsed);
    } catch (com.google.ag.cf e) {
      Logger.logError("Failed to parse model state");
      model = (Optional<M>) (Optional) Optional.absent();
    }
    return model;
  }

  /**
   * Drops the views that are not newer than the stored model, normalizes the rest and stores them
   * sorted by timestamp.
   */
  private void recomputeItems(Optional<AccountId> accountId) {
    lock.writeLock().lock();
    try {
      TimestampedModel<M> model = modelsByKey.get(accountId);
      en<V> items = itemsByKey.get(accountId);
      // Filtering needs both a model and views. Views that arrive before any model are kept
      // unfiltered until a model is stored.
      if (model == null || items == null) {
        return;
      }

      // A view survives only if its end time, timestamp plus duration, is strictly after the model
      // timestamp. Null items are dropped.
      com.google.common.a.bi<LocationSnapshotView> isNewer =
          item -> {
            if (item != null) {
              u timestamp = getItemTimestamp(item);
              if (timestamp.c()
                  > org.b.a.g_2.a(model.getTimestamp())) {
                return true;
              }
            }
            return false;
          };
      List<V> normalized = adapter.normalize(en.a(new gy(items, isNewer)));
      // The adapter's output is re-sorted by getTimestamp() here, so adapters need not keep any
      // order.
      itemsByKey.put(
          accountId,
          en.a((V a, V b) -> a.getTimestamp().c(b.getTimestamp()), normalized));
    } finally {
      lock.writeLock().unlock();
    }
  }

  /** Returns the timestamp of the view with its duration added. */
  private static u getItemTimestamp(LocationSnapshotView item) {
    u timestamp = item.getTimestamp();
    ag duration = item.getDuration();
    // A null or zero duration leaves the timestamp unchanged, and a new object is made only when
    // the value differs.
    if (duration != null) {
      long durationMillis = duration.b();
      if (durationMillis != 0L) {
        long correctTimeMs = org.b.a.b.aa.c.a(timestamp.a, durationMillis, 1);
        if (correctTimeMs != timestamp.a) {
          timestamp = new u(correctTimeMs);
        }
      }
    }
    return timestamp;
  }

  /**
   * Appends the supplied items to the ones stored for the account id, then recomputes the stored
   * items.
   */
  final void replaceItems(Optional<AccountId> accountId, List<V> items) {
    lock.writeLock().lock();
    try {
      en<V> oldViews = itemsByKey.get(accountId);
      // A new list is built and put in place of the stored one rather than changing the stored
      // list.
      eh<V> viewsBuilder = en.g();
      if (oldViews != null) {
        viewsBuilder.a(oldViews);
      }
      viewsBuilder.a(items);
      itemsByKey.put(accountId, (en<V>) viewsBuilder.a());
    } finally {
      lock.writeLock().unlock();
    }
    // Runs after the lock is released and filters against whatever model is stored at that point.
    recomputeItems(accountId);
  }
}
