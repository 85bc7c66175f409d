// Stand-in for fastutil's Object2FloatOpenHashMap under its short name: a(k, v) puts, b(k) gets (0 when absent).
package e.a.a.a.f;

import java.util.HashMap;

public class av<K> extends HashMap<K, Float> {
  public av() {}

  public av(byte unused) {}

  public float a(K key, float value) {
    Float old = put(key, value);
    return old == null ? 0f : old;
  }

  public float b(Object key) {
    Float value = get(key);
    return value == null ? 0f : value;
  }

  @Override
  public dh<K> keySet() {
    return Views.set(super.keySet());
  }
}
