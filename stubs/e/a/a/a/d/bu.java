// Stand-in for the values view of fastutil's Int2ObjectLinkedOpenHashMap under its short name: b() iterates the
// values in insertion order.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.objects.AbstractObjectCollection;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

public final class bu extends AbstractObjectCollection implements e.a.a.a.f.cx {
  private final bn<?> map;

  public bu(bn<?> map) {
    this.map = map;
  }

  @Override
  public ObjectIterator iterator() {
    return map.valueIterator();
  }

  public ObjectIterator b() {
    return iterator();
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
