package com.google.android.apps.gmm.shared.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A least-recently-used cache bounded by the total size of its values (sizeOf, 1 each unless a
 * subclass says otherwise). Every removal, eviction included, goes through onEntryRemoved. Given a
 * manager, it registers there and is emptied on memory warnings as its policy says.
 */
public class SizeBoundedCache<K, V> {
  private final LinkedHashMap<K, V> entries = new LinkedHashMap<>(16, 0.75f, true);
  private final int maxSize;
  private int size;
  @Nullable public final CachePolicy policy;

  public SizeBoundedCache(int maxSize) {
    this(maxSize, null, null);
  }

  public SizeBoundedCache(
      int maxSize, @Nullable CachePolicy policy, @Nullable CacheManager manager) {
    this.maxSize = maxSize;
    this.policy = policy;
    if (manager != null) {
      manager.register(this);
    }
  }

  /** The size a value counts for against the bound. */
  public int sizeOf(V value) {
    return 1;
  }

  @Nullable
  public synchronized V get(K key) {
    return entries.get(key);
  }

  /** Same as get. */
  @Nullable
  public V lookup(K key) {
    return get(key);
  }

  public synchronized void put(K key, V value) {
    V old = entries.put(key, value);
    size += sizeOf(value);
    if (old != null) {
      size -= sizeOf(old);
      onEntryRemoved(key, old);
    }
    putIfAllowed(key, value);
    trimTo(maxSize);
  }

  @Nullable
  public synchronized V remove(K key) {
    V old = entries.remove(key);
    if (old != null) {
      size -= sizeOf(old);
      onEntryRemoved(key, old);
    }
    return old;
  }

  /** Removes every entry. */
  public synchronized void invalidate() {
    trimTo(-1);
  }

  public void clear() {
    invalidate();
  }

  public synchronized int size() {
    return size;
  }

  /** Called with each value put; subclasses may keep it beside the cache. */
  protected void putIfAllowed(K key, V value) {}

  /** Called with each entry that leaves the cache. */
  protected void onEntryRemoved(K key, V value) {}

  private void trimTo(int limit) {
    Iterator<Map.Entry<K, V>> oldest = entries.entrySet().iterator();
    while (size > limit && oldest.hasNext()) {
      Map.Entry<K, V> entry = oldest.next();
      oldest.remove();
      size -= sizeOf(entry.getValue());
      onEntryRemoved(entry.getKey(), entry.getValue());
    }
  }
}
