// Stand-in for the values view of fastutil's Long2ObjectOpenHashMap under its short name.
package e.a.a.a.e;

import it.unimi.dsi.fastutil.objects.AbstractObjectCollection;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

public final class bj<V> extends AbstractObjectCollection<V> implements bo<V> {
  private final bc<V> map;

  public bj(bc<V> map) {
    this.map = map;
  }

  @Override
  public ObjectIterator<V> iterator() {
    return map.values().iterator();
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public void clear() {
    map.clear();
  }
}
