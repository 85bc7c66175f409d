// Stand-in for fastutil's Long2ObjectOpenHashMap under its short name: a(k, v) puts, c(k) gets (a when absent),
// c caches the values view.
package e.a.a.a.e;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

public class bc<V> extends Long2ObjectOpenHashMap<V> {
  public V a;
  public bo<V> c;

  public bc() {}

  public bc(byte unused) {}

  public V a(long key, V value) {
    return put(key, value);
  }

  public V c(long key) {
    return containsKey(key) ? get(key) : a;
  }

  @Override
  public e.a.a.a.f.cx<V> values() {
    return e.a.a.a.f.Views.collection(super.values());
  }
}
