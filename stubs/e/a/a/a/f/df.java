// Stand-in for fastutil's ObjectOpenHashSet under its short name, where a(k) is get(k): the equal element held.
package e.a.a.a.f;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

public class df<K> extends ObjectOpenHashSet<K> implements dh<K> {
  public df() {}

  public df(int expected) {
    super(expected);
  }

  public K a(Object k) {
    return get(k);
  }
}
