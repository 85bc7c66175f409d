// Stand-in for the maker's utility library: a cache held in memory, expiring and notifying as its builder says.
package com.google.common.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ao<K, V> implements c_2<K, V> {
  private static final class Entry<V> {
    final V value;
    final long writeNanos;

    Entry(V value, long writeNanos) {
      this.value = value;
      this.writeNanos = writeNanos;
    }
  }

  private final Map<K, Entry<V>> entries;
  private final long expireNanos;
  private final cd<? super K, ? super V> listener;

  public ao(d_2<? super K, ? super V> builder) {
    this.entries = new LinkedHashMap<>(builder.e < 0 ? 16 : builder.e);
    this.expireNanos = builder.g;
    this.listener = builder.k;
  }

  private boolean expired(Entry<V> entry, long now) {
    return expireNanos >= 0 && now - entry.writeNanos >= expireNanos;
  }

  /** Drops expired entries; returns them so that the listener is told outside the lock. */
  private List<ce<K, V>> expire(long now) {
    List<ce<K, V>> removed = new ArrayList<>();
    // Every read and write sweeps the whole map under one lock, while Guava's cache splits entries
    // into segments and expires them during periodic upkeep.
    for (Iterator<Map.Entry<K, Entry<V>>> it = entries.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<K, Entry<V>> e = it.next();
      if (expired(e.getValue(), now)) {
        it.remove();
        removed.add(new ce<>(e.getKey(), e.getValue().value, true));
      }
    }
    return removed;
  }

  final void notifyRemoved(List<ce<K, V>> removed) {
    if (listener == null) {
      return;
    }
    for (ce<K, V> notification : removed) {
      @SuppressWarnings("unchecked")
      cd<K, V> l = (cd<K, V>) listener;
      l.a(notification);
    }
  }

  @Override
  public V b(Object key) {
    List<ce<K, V>> removed;
    V value;
    synchronized (entries) {
      removed = expire(System.nanoTime());
      Entry<V> entry = entries.get(key);
      value = entry == null ? null : entry.value;
    }
    notifyRemoved(removed);
    return value;
  }

  @Override
  public void a(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException();
    }
    List<ce<K, V>> removed;
    synchronized (entries) {
      // Guava's cache reads time from the builder's ticker, but this stub always uses
      // System.nanoTime, so tests cannot move its clock.
      long now = System.nanoTime();
      removed = expire(now);
      Entry<V> old = entries.put(key, new Entry<>(value, now));
      if (old != null) {
        removed.add(new ce<>(key, old.value, false));
      }
    }
    notifyRemoved(removed);
  }

  @Override
  public void a() {
    List<ce<K, V>> removed = new ArrayList<>();
    synchronized (entries) {
      long now = System.nanoTime();
      for (Map.Entry<K, Entry<V>> e : entries.entrySet()) {
        removed.add(new ce<>(e.getKey(), e.getValue().value, expired(e.getValue(), now)));
      }
      entries.clear();
    }
    notifyRemoved(removed);
  }
}
