// Stand-in for fastutil's Object2ObjectOpenHashMap under its short name; values() is a cx.
package e.a.a.a.f;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

public class ce<K, V> extends Object2ObjectOpenHashMap<K, V> {
  public ce() {}

  public ce(int expected, byte unused) {
    super(expected);
  }

  @Override
  public cx<V> values() {
    return Views.collection(super.values());
  }
}
