/*
 * Extends a size-bounded cache with a side map that keeps values only for keys in the current
 * allowed set. putIfAllowed stores a value only when its key is allowed. setAllowedKeys replaces
 * the set and prunes side-map entries outside it. get falls back to the side map when the base
 * cache has no value. Every member shown is synchronized on the instance.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CachePolicy;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

public class AllowedKeysCache<K, V> extends SizeBoundedCache<K, V> {
  private Collection<K> allowedKeys = (Collection<K>) ob.a;
  private final Map<K, V> values = new HashMap();

  public AllowedKeysCache(int maxSize, @Nullable CachePolicy policy, @Nullable CacheManager manager) {
    super(maxSize, policy, manager);
  }

  @Override
  public final synchronized void invalidate() {
    // Clearing the allowed set first empties the side map before the base cache is invalidated.
    setAllowedKeys(ImmutableList.of());
    super.invalidate();
  }

  @Override
  protected final synchronized void putIfAllowed(K key, V value) {
    if (allowedKeys.contains(key)) {
      values.put(key, value);
    }
  }

  public final synchronized void setAllowedKeys(Collection<K> keys) {
    // The collection is kept by reference, not copied, so later changes by the caller affect the
    // contains checks.
    allowedKeys = keys;
    Iterator<K> i = values.keySet().iterator();
    while (i.hasNext()) {
      if (!allowedKeys.contains(i.next())) {
        i.remove();
      }
    }
  }

  @Override
  @Nullable
  public final synchronized V get(K key) {
    V value = super.get(key);
    if (value == null) {
      return values.get(key);
    }
    return value;
  }
}
