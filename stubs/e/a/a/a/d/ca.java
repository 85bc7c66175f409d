// Stand-in for fastutil's Int2ObjectOpenHashMap under its short name; keySet() is a dd and values() a cx.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.AbstractIntSet;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntSet;

/**
 * Wraps keys and values in short-named types, handing iteration, size, lookup, removal and
 * clearing to the library's views.
 */
public class ca<V> extends Int2ObjectOpenHashMap<V> implements bx<V> {
  public ca() {}

  public ca(byte unused) {}

  @Override
  public e.a.a.a.f.cx<V> values() {
    return e.a.a.a.f.Views.collection(super.values());
  }

  @Override
  public dd keySet() {
    final IntSet keys = super.keySet();
    return new KeySet(keys);
  }

  private static final class KeySet extends AbstractIntSet implements dd {
    private final IntSet keys;

    KeySet(IntSet keys) {
      this.keys = keys;
    }

    @Override
    public IntIterator iterator() {
      return keys.iterator();
    }

    @Override
    public int size() {
      return keys.size();
    }

    @Override
    public boolean contains(int k) {
      return keys.contains(k);
    }

    @Override
    public boolean remove(int k) {
      return keys.remove(k);
    }

    @Override
    public void clear() {
      keys.clear();
    }
  }
}
