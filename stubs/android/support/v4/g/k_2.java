// Stand-in for the support library's LruCache (short name): keeps the most recently used values
// up to a size, through the framework's LruCache.
package android.support.v4.g;

import android.util.LruCache;

public class k_2<K, V> extends LruCache<K, V> {
  public k_2(int maxSize) {
    super(maxSize);
  }

  /** Keeps a value; returns the one it replaced. */
  public final V a(K key, V value) {
    return put(key, value);
  }

  /** The value for a key, or null. */
  public final V b(K key) {
    return get(key);
  }
}
