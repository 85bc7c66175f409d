/*
 * Keeps the latest item for each optional account and tells registered listeners when any item
 * changes. put replaces the entry under the write lock and then queues one onChanged call per
 * listener on the executor. filterSources reads the entry for one exact account key under the read
 * lock. Listeners live in a copy-on-write set, so adding the same listener twice keeps a single
 * copy.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.android.apps.gmm.locationsharing.api.SharingListenable;
import com.google.android.apps.gmm.locationsharing.api.SharingListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ListenerRegistry<T extends SharingItem> implements SharingListenable<T> {
  private final ReentrantReadWriteLock lock;
  private final ConcurrentHashMap<Optional<AccountId>, T> entries;
  private final Set<SharingListener> listeners;
  private final Executor executor;

  @f.b.a_2
  public ListenerRegistry(Executor executor) {
    this.lock = new ReentrantReadWriteLock();
    this.entries = new ConcurrentHashMap<>();
    this.listeners = new CopyOnWriteArraySet<>();

    this.executor = executor;
  }

  public void put(Optional<AccountId> source, T item) {
    lock.writeLock().lock();
    entries.put(source, item);
    lock.writeLock().unlock();

    // Notification starts after the lock is released, and the loop sees the listener set as it was
    // when iteration began. onChanged carries neither the item nor the account.
    for (SharingListener listener : listeners) {
      executor.execute(() -> listener.onChanged());
    }
  }

  @Override
  public Optional<T> filterSources(Optional<AccountId> filterOnSource) {
    lock.readLock().lock();
    T result = entries.get(filterOnSource);
    lock.readLock().unlock();

    // Optional.absent() is itself a key, so it finds only the entry stored for no account, not all
    // entries.
    if (result == null) {
      return (Optional<T>) (Optional) Optional.absent();
    } else {
      return Optional.of(result);
    }
  }

  @Override
  public void addListener(SharingListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(SharingListener listener) {
    listeners.remove(listener);
  }
}
